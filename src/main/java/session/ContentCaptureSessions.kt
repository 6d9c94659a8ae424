/*
 * Wraps View.contentCaptureSession in a plain function for callers.
 */
package session

import android.view.View

object ContentCaptureSessions {
    /** The content-capture session of [view], or null when it has none (API 29). */
    fun of(view: View) = view.contentCaptureSession
}
