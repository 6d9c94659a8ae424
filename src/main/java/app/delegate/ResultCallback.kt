/*
 * Receives both outcomes that a profile install reports to its caller.
 */
package app.delegate

/** Hears how a profile install ended: its result code with data, and the compressed-profile diagnostic. */
interface ResultCallback {
    fun onResult(code: Int, data: Any?)

    fun onProfileCompressed()
}
