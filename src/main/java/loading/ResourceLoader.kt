/*
 * Wraps a provider in a LazyValue; both methods build the same kind of lazy.
 */
package loading

import values.LazyValue

/** The loader under the names StringKeys and SharedResources use: a lazy that runs the provider once. */
object ResourceLoader {
    @JvmStatic
    fun createLazy(provider: () -> Any?) = LazyValue(provider)

    @JvmStatic
    fun lazily(provider: () -> Any?) = LazyValue(provider)
}
