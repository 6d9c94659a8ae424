package lang

/** A lazily computed value, under the name the library view models use. */
interface LazyValue : Lazy<Any?>
