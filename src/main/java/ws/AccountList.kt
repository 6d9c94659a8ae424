package ws

/** The account list destination. */
object AccountList
