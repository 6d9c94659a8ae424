/*
 * Pairs a content-capture session with its view and label; as a layout owner it gives the view
 * itself.
 */
package capture

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import layout.LayoutOwner

/** The content-capture session of [view], tagged with [label]; the view's layout is what the session reports. */
class CaptureSessionWrapper(val label: Int, val session: ContentCaptureSession, val view: View) : LayoutOwner {
    override val layoutState get() = view
}
