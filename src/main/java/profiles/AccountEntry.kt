/*
 * Plain data classes that pair an account with its user's profile and name.
 */
package profiles

import session.Account

data class User(@JvmField val name: String)

data class Profile(@JvmField val user: User)

/** An account the switcher lists, with the profile of its user. */
data class AccountEntry(@JvmField val account: Account, @JvmField val profile: Profile)
