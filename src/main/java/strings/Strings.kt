/*
 * Gives the field-required error text a property name; each read fetches it afresh.
 */
package strings

import app.strings.StringResource
import app.strings.StringResources

object Strings {
    /** "string:required", shown under a field left empty. */
    val errorFieldRequired: StringResource get() = StringResources.getStringEntryB26()
}
