package builders

/** A builder of names to several values: ktor's. */
typealias ValuesAppender = io.ktor.util.StringValuesBuilder
