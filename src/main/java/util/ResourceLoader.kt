/*
 * Both factories build the same LazyValue, so load and lazy behave alike.
 */
package util

import values.LazyValue

/** Wraps a provider in a lazy that runs it once, on the first getValue(). */
open class ResourceLoader {
    companion object {
        @JvmStatic
        fun lazy(provider: () -> Any?) = LazyValue(provider)

        @JvmStatic
        fun load(provider: () -> Any?) = LazyValue(provider)
    }
}
