/*
 * Builds the app's current session from the active account in the account store that Koin
 * provides.
 */
package accounts

import org.koin.core.context.GlobalContext
import session.AccountStore

/** The person of a session; any of the names may be missing or blank. */
data class SessionPerson(val id: String, val firstName: String?, val lastName: String?, val nickname: String?)

/** The session the app works in: the signed-in account and its person. */
data class SessionInfo(val account: String, val person: SessionPerson)

/**
 * The session of the account that the app's store holds as active, null while there is none. Its
 * person is what the app holds for that account: the user name as id, the display name it goes by.
 */
fun activeSession(): SessionInfo? = GlobalContext.get().get<AccountStore>().activeAccount.session.value?.account?.let {
    /**
     * The user name serves as both the account and the person id; first and last name stay null,
     * and the display name becomes the nickname.
     */
    SessionInfo(it.username, SessionPerson(it.username, null, null, it.displayName))
}
