/*
 * Holds a three-field form as one FormState in a MutableValueFlow, starting with empty fields and
 * no errors. The companion copy rebuilds a FormState field by field. For each field, pick chooses
 * between the given value and the old one by that field's position in mask.
 */
package form

import androidx.lifecycle.ViewModel
import flow.MutableValueFlow
import runtime.pick

/** A three-field form; editing the first or second field clears that field's error. */
data class FormState(
    @JvmField val first: String = "",
    @JvmField val second: String = "",
    @JvmField val third: String = "",
    @JvmField val firstError: String? = null,
    @JvmField val secondError: String? = null,
) {
    companion object {
        /** The Java handlers' copy: 7 arguments over 8 positions (fields 0-2, their errors 4-5). */
        @JvmStatic
        fun copy(
            old: FormState, first: String?, second: String?, third: String?, a3: Any?, firstError: Any?,
            secondError: Any?, a6: Boolean, mask: Int,
        ) = FormState(
            pick(mask, 0, first, old.first), pick(mask, 1, second, old.second), pick(mask, 2, third, old.third),
            pick(mask, 4, firstError, old.firstError), pick(mask, 5, secondError, old.secondError),
        )
    }
}

/**
 * The form's view model; its state starts as FormState() and is changed only by replacing the
 * whole value.
 */
class FormViewModel : ViewModel() {
    @JvmField
    val state = MutableValueFlow(FormState())
}
