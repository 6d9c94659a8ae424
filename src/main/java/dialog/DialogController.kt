/*
 * Records that a submit was tried; the flag starts false.
 */
package dialog

import java.util.concurrent.atomic.AtomicBoolean

/** A form dialog: its fields show their errors once a submit has been tried. */
class DialogController {
    val hasTriedToSubmit = AtomicBoolean(false)
}
