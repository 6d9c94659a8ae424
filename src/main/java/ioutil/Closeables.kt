/*
 * Closes an optional resource and swallows any Exception from close. A null does nothing, and an
 * Error still propagates.
 */
package ioutil

import java.io.Closeable

object Closeables {
    /** Closes closeable, if any, ignoring a failure to close. */
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (_: Exception) {
        }
    }
}
