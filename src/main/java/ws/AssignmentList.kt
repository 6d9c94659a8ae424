package ws

/** The assignment list destination. */
object AssignmentList
