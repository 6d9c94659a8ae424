/*
 * Gives Java callers a static launch on a view model's viewModelScope, passing the context, block
 * and mask on to coroutines.Launcher with null in the third position.
 */
package scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

object ScopeLaunch {
    /** Launches [block] on the view model's scope, so that it ends when the view model is cleared. */
    @JvmStatic
    fun launch(viewModel: ViewModel, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        coroutines.Launcher.launch(viewModel.viewModelScope, context, null, block, mask)
}
