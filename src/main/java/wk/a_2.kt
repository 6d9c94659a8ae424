package wk

/** A Koin object paired with the provider that yields it again. */
class a_2(val value: Any?, val provider: () -> Any?)
