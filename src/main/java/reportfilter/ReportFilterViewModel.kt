/*
 * Holds the report filter screen's state in a MutableStateFlow that starts with no selection; once
 * set, a ReportFilterSelection carries the chosen period and title.
 */
package reportfilter

import back.ScreenViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow

/** A report's period and title as chosen so far. */
data class ReportFilterSelection(val startDate: LocalDate?, val endDate: LocalDate?, val title: String?)

data class ReportFilterUiState(val selection: ReportFilterSelection? = null)

class ReportFilterViewModel : ScreenViewModel() {
    val uiState = MutableStateFlow(ReportFilterUiState())
}
