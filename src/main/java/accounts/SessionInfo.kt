package accounts

import kotlinx.coroutines.flow.MutableStateFlow

/** The person of a session; any of the names may be missing or blank. */
data class SessionPerson(val id: String, val firstName: String?, val lastName: String?, val nickname: String?)

/** The session the app works in: the signed-in account and its person. */
data class SessionInfo(val account: String, val person: SessionPerson)

/** The active session, set once the signed-in account's person is loaded; null while there is none. */
val activeSessionState = MutableStateFlow<SessionInfo?>(null)

fun activeSession(): SessionInfo? = activeSessionState.value
