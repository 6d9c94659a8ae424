package model

/** Asks for an account to be added on this device and made active. */
data class AccountRequest(val username: String, val serverUrl: String, val displayName: String? = null)
