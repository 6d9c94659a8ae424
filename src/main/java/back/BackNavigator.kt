/*
 * Gives screens a back action: ScreenViewModel answers it by emitting NavigateUp on its navigation
 * flow, for the screen to act on.
 */
package back

import base.RequestViewModel
import flow.EventFlow
import navigation.NavigateUp

interface BackNavigator {
    fun navigateBack()
}

/** A screen's view model: the navigation events its screen collects; back leaves the screen. */
open class ScreenViewModel : RequestViewModel(), BackNavigator {
    val navigation = EventFlow<Any>()

    override fun navigateBack() {
        navigation.tryEmit(NavigateUp())
    }
}
