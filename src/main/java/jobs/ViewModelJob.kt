/*
 * Runs the network and state work behind several view models as one coroutine body. It picks a
 * branch by label and casts viewModel, and argument where one is used, to the type that branch
 * expects. Blocking HTTP and directory calls run on Dispatchers.IO, and results or errors go back
 * through update into each view model's state. A label without a branch does nothing, and a
 * viewModel of the wrong type throws ClassCastException.
 */
package jobs

import accounts.SwitchAccountTask
import accountswitch.AccountSwitchViewModel
import directory.SchoolDirectory
import feededitor.FeedEditorViewModel
import filter.FilterViewModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.Http
import opds.Feed
import opds.OpdsWriter
import paging.PagingViewModel
import paging.loadPage
import profiles.AccountEntry
import session.ActiveSession
import util.ErrorMessages
import kotlin.coroutines.Continuation

/** The view models' coroutines, chosen by [label]; [argument] is what the action hands on. */
class ViewModelJob(private val viewModel: Any, private val argument: Any?, completion: Continuation<*>?, private val label: Int) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Used for actions that hand nothing on; argument stays null.
     */
    constructor(viewModel: Any, completion: Continuation<*>?, label: Int) : this(viewModel, null, completion, label)

    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            // Saves the feed by sending it to the server as OPDS JSON.
            7 -> {
                val editor = viewModel as FeedEditorViewModel
                try {
                    // Only an IOException is caught and shown. Any other failure propagates and
                    // leaves saved and error as they were.
                    withContext(Dispatchers.IO) {
                        Http.post(editor.saveUrl.urlString, OpdsWriter.write(argument as Feed), "application/opds+json")
                    }
                    // A successful save also clears an earlier error.
                    editor.mutableState.update { it.copy(saved = true, error = null) }
                } catch (e: IOException) {
                    editor.mutableState.update { it.copy(error = ErrorMessages.of(e)) }
                }
            }
            // Switches to the account selected in the switcher, as the account switching does.
            19 -> {
                val switcher = viewModel as AccountSwitchViewModel
                val account = (argument as AccountEntry).account
                // The new session is set as active before SwitchAccountTask runs with label 1 in
                // the same scope.
                switcher.accountStore.activeAccount.updateState(null, ActiveSession(account))
                SwitchAccountTask(switcher, account, null, 1).invoke(scope)
            }
            // Reloads the page shown.
            20 -> (viewModel as PagingViewModel).let { it.loadPage(it.pagingState.value.page) }
            // Finds the directory's schools for the filter's query.
            23 -> {
                val filter = viewModel as FilterViewModel
                try {
                    // The query is read once, when the search starts; typing after that does not
                    // change this search.
                    val schools = withContext(Dispatchers.IO) { SchoolDirectory.search(filter.directoryUrl, filter.state.value.query) }
                    // A successful search clears the field error and replaces the results.
                    filter.state.update { it.copy(fieldError = null, results = schools) }
                } catch (e: IOException) {
                    // On failure, the previous results stay in place.
                    filter.state.update { it.copy(fieldError = ErrorMessages.of(e)) }
                }
            }
        }
    }
}
