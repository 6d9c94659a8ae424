/*
 * A base view model that gives each screen a queue of one-off events.
 */
package base

import androidx.lifecycle.ViewModel
import state.EventQueue

/** A screen's view model with its one-off events (navigation) for the screen to collect. */
abstract class BaseViewModel : ViewModel() {
    @JvmField
    val events = EventQueue<Any>()
}
