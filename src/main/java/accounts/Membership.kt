package accounts

import identity.Identity

/** The enrolling person's membership of a school: how they are identified and the name they show. */
data class Membership(@JvmField val identity: Identity?, @JvmField val displayName: String?)
