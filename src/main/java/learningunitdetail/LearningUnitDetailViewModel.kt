/*
 * Shows a learning unit that EntityDetailViewModel loads from the route. show receives each
 * DataState of the feed and writes it into _uiState, which the screen reads through the read-only
 * uiState. When a feed is ready, its metadata and links become a Publication. Otherwise the last
 * Publication is kept, so a reload or an error does not blank it.
 */
package learningunitdetail

import detail.EntityDetailViewModel
import errors.DefaultErrorReporter
import errors.ErrorReporting
import flow.EventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import navigation.OpdsRoute
import opds.Feed
import opds.Publication
import platform.AppContextHolder
import state.DataState
import state.ReadyState
import values.LazyValue

/** The learning unit's document as loaded, and its publication once read. */
data class LearningUnitDetailUiState(val learningUnit: DataState<Feed> = DataState.Loading, val opdsFeed: Publication? = null)

/** A learning unit read from the route's URL, to launch or edit. */
class LearningUnitDetailViewModel(
    route: OpdsRoute,
    dataLayer: LazyValue,
    val systemImpl: AppContextHolder,
    override val errorReporter: DefaultErrorReporter,
) : EntityDetailViewModel(route, dataLayer), ErrorReporting {
    val _uiState = MutableStateFlow(LearningUnitDetailUiState())
    val uiState = _uiState.asStateFlow()
    val navCommandFlow = EventFlow<Any>()

    override fun show(state: DataState<Feed>) = _uiState.update {
        val unit = (state as? ReadyState)?.data
        // For example, Loading after a ready feed turns learningUnit to Loading but keeps the
        // earlier publication.
        it.copy(learningUnit = state, opdsFeed = unit?.let { Publication(unit.metadata, unit.links) } ?: it.opdsFeed)
    }
}
