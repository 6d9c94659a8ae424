package navigation

/** The account list destination. */
object AccountList
