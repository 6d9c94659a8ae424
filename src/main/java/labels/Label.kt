/*
 * Declares the axis label type and its plain-text form.
 */
package labels

/** An axis label. */
interface Label

data class TextLabel(val text: String) : Label
