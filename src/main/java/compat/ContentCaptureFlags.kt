/*
 * Opts a view into content capture by setting its importance flag to yes.
 */
package compat

import android.view.View

object ContentCaptureFlags {
    /** Makes [view] reported to content capture (API 30). */
    fun markImportant(view: View) {
        view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }
}
