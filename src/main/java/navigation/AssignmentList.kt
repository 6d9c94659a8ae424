package navigation

/** The assignment list destination. */
object AssignmentList
