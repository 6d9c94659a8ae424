// Stands in for androidx.activity's ImmLeaksCleaner with its Cleaner and the Cleaner's two kinds
// (androidx.activity is Android-only and not served here).
package androidx.activity

import java.lang.reflect.Field

/**
 * Unlike androidx.activity's version, this takes no Activity and observes no lifecycle.
 */
class ImmLeaksCleaner {
    /** How the input-method leak cleaner reaches InputMethodManager's hidden fields. */
    sealed class Cleaner

    /** The hidden fields could not be found: nothing is cleaned. */
    object FailedInitialization : Cleaner()

    /** The hidden fields were found: the handler (mH), the served view and the next served view. */
    class ValidCleaner(val hField: Field, val servedViewField: Field, val nextServedViewField: Field) : Cleaner()
}
