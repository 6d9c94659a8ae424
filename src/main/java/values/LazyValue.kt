package values

/** A value that its initializer computes once, on the first getValue(). */
class LazyValue(initializer: () -> Any?) : core.LazyValue, lang.LazyValue, Lazy<Any?> by lazy(initializer)
