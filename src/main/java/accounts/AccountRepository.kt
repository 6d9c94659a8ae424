/*
 * Reads the user name of the store's active account; it is null while no session is active or the
 * session has no account.
 */
package accounts

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import session.AccountStore

/** The account signed in on this device: the one [store] holds as active; its data is read on [ioDispatcher]. */
class AccountRepository(private val store: AccountStore, val ioDispatcher: CoroutineContext = Dispatchers.IO) {
    fun currentAccount(): String? = store.activeAccount.session.value?.account?.username
}
