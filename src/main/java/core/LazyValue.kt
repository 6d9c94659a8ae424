package core

/** A lazily computed value, under the name the shared resources use. */
interface LazyValue : Lazy<Any?>
