// Stands in for androidx.activity's ImmLeaksCleaner.Cleaner and its two kinds (androidx.activity is
// Android-only and not served here).
package b

import java.lang.reflect.Field

/** How the input-method leak cleaner reaches InputMethodManager's hidden fields. */
sealed class t_2

/** The hidden fields could not be found: nothing is cleaned. */
class u_2 private constructor() : t_2() {
    companion object {
        @JvmField
        val a = u_2()
    }
}

/** The hidden fields were found: the handler (mH), the served view and the next served view. */
class v_2(val hField: Field, val servedViewField: Field, val nextServedViewField: Field) : t_2()
