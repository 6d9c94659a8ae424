/*
 * Sends navigation from the entry list. A click task, run as a coroutine with its label, emits a
 * NavigateCommand carrying the item's uid and edit flag into the view model's EventFlow.
 */
package itemlist

import androidx.lifecycle.ViewModel
import flow.EventFlow
import kotlinx.coroutines.CoroutineScope
import model.EntryItem
import navigation.EntryDestination
import navigation.NavigateCommand
import kotlin.coroutines.Continuation

/** A list of entries; a click opens the entry. */
class ItemListViewModel : ViewModel() {
    /**
     * A buffered EventFlow, so emit waits only when its 64-slot buffer is full.
     */
    @JvmField
    val navCommands = EventFlow<Any>()
}

/** The item list's coroutines, chosen by [label]. */
class ItemClickTask(
    private val viewModel: ItemListViewModel,
    private val item: EntryItem,
    private val edit: Boolean,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only label 0 acts; any other label returns without effect.
        when (label) {
            0 -> viewModel.navCommands.emit(NavigateCommand(EntryDestination(item.uid, edit)))
        }
    }
}
