/*
 * Starts the app under Robolectric and drives three screens by calling their view models' handlers
 * the way a screen would, printing what each produced. Each part starts recording a view model's
 * outgoing flow before it fires the action, so the event the action emits is caught. The
 * learning-unit part needs a local HTTP server and waits for loading to finish before it launches.
 * The report filter's result is read from the ResultBus that Koin holds, the same instance the app
 * registered.
 */
package example

import androidx.lifecycle.SavedStateHandle
import app.actions.SuspendActionContinuation
import app.playlist.handlers.ActionHandler
import errors.DefaultErrorReporter
import feed.Playlist
import feed.PlaylistMetadata
import java.time.LocalDate
import learningunitdetail.LearningUnitDetailViewModel
import navigation.OpdsRoute
import navigation.PlaylistEditRoute
import navigation.ResultBus
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import platform.AppContextHolder
import playlistedit.PlaylistEditUiState
import playlistedit.PlaylistEditViewModel
import reportfilter.ReportFilterSelection
import reportfilter.ReportFilterUiState
import reportfilter.ReportFilterViewModel
import state.DataLayer
import state.ReadyState
import testing.Flows
import testing.LocalServer
import values.LazyValue
import world.respect.action.ActionRunner

/**
 * The app as a screen drives it, under Robolectric: the app starts from its manifest, real view
 * models are bound to the app's dispatchers, and what came of each action is printed.
 */
@RunWith(RobolectricTestRunner::class)
class AppExample {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // Koin's GlobalContext.get() fails unless Koin has been started, so printing the bus also
        // shows that the app's startup ran.
        println("Started ${app.javaClass.name}; Koin holds ${GlobalContext.get().get<ResultBus>().javaClass.simpleName}")

        // The playlist editor: a title typed in, then "add to section 0", which opens the playlist picker.
        val editor = PlaylistEditViewModel(SavedStateHandle(), PlaylistEditRoute("https://lib.example/p1.json"))
        // Seeds the editor with a playlist, so the title change has a playlist whose metadata it
        // can replace.
        editor.uiState.value = PlaylistEditUiState(Playlist(PlaylistMetadata("Fractions")))
        ActionHandler(1, editor, PlaylistEditViewModel::class.java, "onTitleChanged", "", 0, 0, 20).invoke("Fractions, term 2")
        println("Playlist edit: title is now \"${editor.uiState.value.playlist?.metadata?.title}\"")
        // Recording starts before the click, so the picker command the handler emits is kept;
        // single() then requires exactly one.
        val picks = Flows.record(editor.navCommandFlow)
        ActionHandler(1, editor, PlaylistEditViewModel::class.java, "onClickAddToSection", "", 0, 0, 21).invoke(0)
        println("Playlist edit: add to section -> ${picks.single()}")

        // A learning unit read over HTTP from this machine, then opened in the web view.
        LocalServer(
            """{"metadata":{"title":"Fractions"},"links":[{"href":"web/index.html","type":"text/html",""" +
                """"rel":"http://opds-spec.org/acquisition/open-access"}]}""",
        ).use { server ->
            val route = OpdsRoute(server.url("/units/u1.json"), "https://ref.example/")
            val unit = LearningUnitDetailViewModel(route, LazyValue { DataLayer() }, AppContextHolder(app), DefaultErrorReporter())
            ActionRunner(0, unit, LearningUnitDetailViewModel::class.java, "reload", "", 0, 0, 7).invoke()
            // Reload fills the state asynchronously, so launch is fired only once the unit is a
            // ReadyState.
            Flows.await { unit.uiState.value.learningUnit is ReadyState }
            ActionRunner(0, unit, LearningUnitDetailViewModel::class.java, "launch", "", 0, 0, 6).invoke()
            // Robolectric's shadow keeps the intents the app started, and this takes the one that
            // launch produced.
            val started = shadowOf(app).nextStartedActivity
            println("Learning unit: started ${started.component?.shortClassName} with url ${started.getStringExtra("url")}")
        }

        // The report filter hands its selection back through the app's ResultBus, then leaves.
        val filter = ReportFilterViewModel()
        val leaving = Flows.record(filter.navigation)
        filter.uiState.value = ReportFilterUiState(ReportFilterSelection(LocalDate.of(2024, 9, 1), LocalDate.of(2024, 12, 20), "Term 1"))
        SuspendActionContinuation(0, filter, ReportFilterViewModel::class.java, "onClickApply", "", 0, 0, 2).invoke()
        // The bus's replay cache holds the event that onClickApply put there; single() fails
        // unless there is exactly one.
        val result = GlobalContext.get().get<ResultBus>().events.replayCache.single()
        println("Report filter: ResultBus got ${result.key} = ${result.result}; then ${leaving.single().javaClass.simpleName}")
    }
}
