/*
 * Holds one publication's load state, starting at Loading; PublicationTask sets it to ready or
 * error.
 */
package publication

import base.BaseViewModel
import flow.MutableValueFlow
import net.WebUrl
import opds.Publication
import state.DataState

/** The publication whose manifest is at [manifestUrl], as far as it is loaded. */
class PublicationViewModel(@JvmField val manifestUrl: WebUrl) : BaseViewModel() {
    val state = MutableValueFlow<DataState<Publication>>(DataState.Loading)
}
