package callbacks

import signup.SignupViewModel
import state.DataState

/** A view model's handler for a failed request, chosen by [label]: it shows the failure on that view model's screen. */
class ErrorCallback(private val label: Int, private val viewModel: Any) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (label) {
            10 -> (viewModel as SignupViewModel).result.value = DataState.Error(error)
        }
    }
}
