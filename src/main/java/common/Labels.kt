/*
 * Matches keys against each Month's first three letters: "sep" gives September's short name, while
 * "sept" finds no match and comes back unchanged.
 */
package common

import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

object Labels {
    /** For a month key (an English month's first three letters, any case), that month's short name in the default locale; other keys as they are. */
    fun localized(key: String): String =
        Month.values().firstOrNull { it.name.take(3).equals(key, ignoreCase = true) }
            ?.getDisplayName(TextStyle.SHORT, Locale.getDefault()) ?: key
}
