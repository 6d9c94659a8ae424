/*
 * Turns a view model's request failure into error state on its screen, choosing the view model and
 * the state by label. Labels other than 10 and 24 ignore the failure.
 */
package callbacks

import forms.FieldError
import kotlinx.coroutines.flow.update
import messages.ValidationMessages
import signup.SignupViewModel
import sort.SortViewModel
import state.DataState

/** A view model's handler for a failed request, chosen by [label]: it shows the failure on that view model's screen. */
class ErrorCallback(private val label: Int, private val viewModel: Any) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (label) {
            // The signup result becomes an Error state that holds the failure.
            10 -> (viewModel as SignupViewModel).result.value = DataState.Error(error)
            // A failed sort query: the results go, and the field shows that something went wrong.
            24 -> (viewModel as SortViewModel).state.update { it.copy(fieldError = FieldError(ValidationMessages.failed()), results = null) }
        }
    }
}
