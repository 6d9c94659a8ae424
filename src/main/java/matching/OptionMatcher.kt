/*
 * A single-method interface, so a Kotlin lambda can serve as a matcher.
 */
package matching

import core.Option

/** Is offered each option in turn; false stops the search. */
fun interface OptionMatcher {
    fun onOptionMatched(option: Option): Boolean
}
