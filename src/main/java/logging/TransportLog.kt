/*
 * Writes formatted debug lines to Android's log, each tag prefixed with TransportRuntime.
 */
package logging

import android.util.Log

object TransportLog {
    /** Logs format filled with arg at debug level, under "TransportRuntime." + tag. */
    fun debug(tag: String, format: String, arg: Any?) {
        Log.d("TransportRuntime.$tag", String.format(format, arg))
    }
}
