/*
 * Runs the sync screen's coroutine by label: label 10 loads the text at the view model's sync URL
 * into its status, and every other label returns without doing anything.
 */
package app.factory

import kotlinx.coroutines.CoroutineScope
import sync.SyncViewModel
import util.loadText
import kotlin.coroutines.Continuation

/** The sync screen's coroutines, chosen by [label]. */
class ScopedTask(
    private val viewModel: SyncViewModel,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            // Asks the server for a sync; its answer is shown as the sync's status.
            10 -> viewModel.status.loadText(viewModel.syncUrl)
        }
    }
}
