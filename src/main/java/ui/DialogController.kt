package ui

/** A shown dialog that can be dismissed. */
interface DialogController {
    /** Closes the dialog; answers what it showed, or null when nothing was shown. */
    fun dismiss(): Any?
}
