/*
 * Holds this device's accounts and the signed-in one, each in an observable MutableValueFlow.
 * AccountStore owns both the stored list and a single ActiveAccount.
 */
package session

import flow.MutableValueFlow

/** An account on a school server. */
data class Account(val username: String, val serverUrl: String, val displayName: String? = null)

/** The signed-in account, with the access token once the server gives one. */
data class ActiveSession(val account: Account, val token: String? = null)

class ActiveAccount {
    /**
     * Null until updateState is first called; no method of this class sets it back to null.
     */
    val session = MutableValueFlow<ActiveSession?>(null)

    /** Makes [session] the active one; [source] names the caller and is not kept. */
    fun updateState(source: Any?, session: ActiveSession) {
        this.session.value = session
    }
}

/** The accounts this device has signed in to, kept by the app itself. */
class AccountStore {
    @JvmField
    val storedAccounts = MutableValueFlow<List<Account>>(emptyList())

    @JvmField
    val activeAccount = ActiveAccount()
}
