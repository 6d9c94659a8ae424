package errors

/** A value of a sealed type that no branch handles. */
class UnmatchedCaseException : RuntimeException()
