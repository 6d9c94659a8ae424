package hh

/** A lazily computed value, under the name some string holders use. */
interface Lazy : kotlin.Lazy<Any?>
