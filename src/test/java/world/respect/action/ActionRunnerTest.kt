/*
 * Runs view-model actions through ActionRunner and ActionHandler, where the final integer picks
 * the case. Each test checks what a screen would observe: files written or removed, activities
 * started, navigation commands, result-bus hand-offs, reported errors and UI state. Flows.record
 * captures events from the moment it is called. Flows.await waits for work that finishes off the
 * calling thread. LocalServer serves the lessons, units and playlists that loading cases fetch.
 */
package world.respect.action

import android.content.Intent
import app.actions.ViewModelActionHandler
import app.playlist.handlers.ActionHandler
import common.LocationEncoder
import androidx.lifecycle.SavedStateHandle
import dialog.DialogController
import edit.ItemEditViewModel
import edit.LearningUnitEntity
import enterlink.EnterLinkUiState
import enterlink.EnterLinkViewModel
import errors.DefaultErrorReporter
import ext.toJsonString
import feed.Playlist
import feed.PlaylistMetadata
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import learningunitdetail.LearningUnitDetailViewModel
import learningunitlist.LearningUnitListViewModel
import lesson.LessonViewModel
import navigation.*
import opds.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import platform.AppContextHolder
import playlist.*
import playlistedit.PlaylistEditUiState
import playlistedit.PlaylistEditViewModel
import resources.FormStrings
import resources.LaunchStrings
import resources.ScheduleStrings
import state.DataLayer
import state.DataState
import state.ReadyState
import testing.Flows
import testing.LocalServer
import text.UiText
import time.Moment
import units.LearningUnitRef
import util.currentTime
import values.LazyValue
import world.respect.WebViewActivity

@RunWith(RobolectricTestRunner::class)
class ActionRunnerTest {
    /**
     * Robolectric's application. Downloads and lessons write under its filesDir, and its shadow
     * records the activities started.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val dataLayer = LazyValue { DataLayer() }

    /**
     * Runs case label of the no-argument action (JVM descriptor action()V) on viewModel. All other
     * constructor arguments are the same for every case.
     */
    private fun run(viewModel: Any, label: Int) =
        ActionRunner(0, viewModel, viewModel.javaClass, "action", "action()V", 0, 0, label).invoke()

    private fun destination(event: Any?) = (event as NavigateCommand).destination

    private fun startedIntent(): Intent {
        var intent: Intent? = null
        // Launches may be posted to the main looper from a coroutine, so this pumps the looper
        // until one appears. nextStartedActivity removes what it returns, so each call yields the
        // next launch, and a later null means nothing else was started.
        Flows.await { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    @Test
    fun downloadSavesTheFileWhileCancelOrFailureLeavesNone() {
        val file = File(app.filesDir, "lessons/l1.html")
        LocalServer("<p>Lesson</p>").use { server ->
            val viewModel = DownloadViewModel(server.url("/l1.html"), file)
            run(viewModel, 0)
            Flows.await { viewModel.uiState.value is ReadyState }
            assertEquals("<p>Lesson</p>", file.readText())
        }
        // The handler thread blocks on this latch, so the second download is still in flight when
        // case 1 runs. Its late reply arrives only after the cancel, and uiState must still end
        // null with no l2.html written.
        val release = CountDownLatch(1)
        LocalServer(200) { release.await(); "late" }.use { server ->
            val viewModel = DownloadViewModel(server.url("/l2.html"), File(app.filesDir, "l2.html"))
            run(viewModel, 0)
            // Nothing is awaited here, so the Loading state must already be set when run returns.
            assertSame(DataState.Loading, viewModel.uiState.value)
            run(viewModel, 1)
            release.countDown()
            Flows.await { viewModel.uiState.value == null }
        }
        LocalServer("gone", 404).use { server ->
            val viewModel = DownloadViewModel(server.url("/l3.html"), File(app.filesDir, "l3.html"))
            run(viewModel, 0)
            Flows.await { viewModel.uiState.value is DataState.Error }
        }
        // The walk is recursive, so lessons/l1.html counts. Of the three downloads, only the
        // successful one may leave any file, including a partial or empty one.
        assertEquals(listOf("l1.html"), app.filesDir.walk().filter { it.isFile }.map { it.name }.toList())
    }

    @Test
    fun lessonLaunchesItsDownloadOrPageAndDeletesIt() {
        val reporter = DefaultErrorReporter()
        // Recorded before any case runs, so no report is missed.
        val errors = Flows.record(reporter.events)
        // This URL is never fetched. With no local file, case 2 launches it as is, and the test
        // only reads it back from the intent.
        val page = "https://lessons.example/l1.html"
        val file = File(app.filesDir, "l1.html")
        val viewModel = LessonViewModel(page, file, AppContextHolder(app), reporter)
        run(viewModel, 2)
        assertEquals(page, startedIntent().getStringExtra("url"))
        // Once the file exists, case 2 launches its file: URI instead of the page.
        file.writeText("<p>Lesson</p>")
        run(viewModel, 2)
        assertEquals(file.toURI().toString(), startedIntent().getStringExtra("url"))
        // After cases 4 and then 3, the file must disappear. The await allows the removal to
        // finish off the calling thread.
        run(viewModel, 4)
        run(viewModel, 3)
        Flows.await { !file.exists() }

        // A non-empty folder where the lesson file should be, which case 3 cannot delete. It must
        // report "Could not delete" with the path and launch nothing. The final null check also
        // covers cases 4 and 3 above.
        val full = File(app.filesDir, "full").apply { mkdirs(); resolve("inner").writeText("x") }
        run(LessonViewModel(page, full, AppContextHolder(app), reporter), 3)
        Flows.await { errors.isNotEmpty() }
        assertEquals(UiText(null, "Could not delete $full"), errors.single().text)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun learningUnitDetailLaunchesReloadsAndEditsOnlyOnceLoaded() {
        // The open-access link gives rel as a JSON array while the others give a string. It is the
        // only text/html link, and it is the one launched below.
        val self = """{"href":"u1.json","rel":"self"}"""
        var links = """$self,{"href":"u1.zip","rel":"http://opds-spec.org/acquisition","type":"application/zip"},""" +
            """{"href":"web/index.html?lang=en","rel":["http://opds-spec.org/acquisition/open-access"],"type":"text/html"}"""
        // The body is built per request from the var links, so reassigning links further down
        // changes what the next reload receives.
        LocalServer(200) { """{"metadata":{"title":"Fractions"},"links":[$links]}""" }.use { server ->
            val route = OpdsRoute(server.url("/units/u1.json"), "https://ref.example/")
            val reporter = DefaultErrorReporter()
            val errors = Flows.record(reporter.events)
            val viewModel = LearningUnitDetailViewModel(route, dataLayer, AppContextHolder(app), reporter)
            val events = Flows.record(viewModel.navCommandFlow)
            // Before the unit is loaded, launch (6) and edit (8) must emit no navigation and
            // report no error. Case 7 then loads the unit.
            run(viewModel, 6)
            run(viewModel, 8)
            assertTrue(events.isEmpty() && errors.isEmpty())

            run(viewModel, 7)
            Flows.await { viewModel.uiState.value.learningUnit is ReadyState }
            run(viewModel, 6)
            val intent = startedIntent()
            assertEquals(WebViewActivity::class.java.name, intent.component?.className)
            // The flags must be exactly FLAG_ACTIVITY_NEW_TASK. Android requires this flag when an
            // activity is started from a non-Activity context such as the application handed in.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
            // The href resolves against the unit URL, so /units/u1.json gives
            // /units/web/index.html?lang=en. Then respectLaunchVersion=1 is joined with & because
            // a query is already present.
            assertEquals(server.url("/units/web/index.html?lang=en&respectLaunchVersion=1"), intent.getStringExtra("url"))
            run(viewModel, 8)
            val unit = LearningUnitRef(route.baseUrl, viewModel.uiState.value.opdsFeed, route.refererUrl)
            assertEquals(EditLearningUnit(null, unit), destination(events.single()))

            // From here the server lists only the self link. After the reload (case 16) there is
            // nothing to launch, and single() shows that no earlier case reported an error.
            links = self
            run(viewModel, 16)
            Flows.await { viewModel.uiState.value.opdsFeed?.links?.size == 1 }
            run(viewModel, 6)
            assertEquals("string:no_launch_link", errors.single().text.resource?.key)
            assertSame(LaunchStrings.noLaunchLink, errors.single().text.resource)
        }
        val list = LearningUnitListViewModel()
        val opened = Flows.record(list.navCommandFlow)
        run(list, 5)
        assertEquals(LearningUnitDetail(null), destination(opened.single()))
    }

    @Test
    fun playlistEditAddsItemsThroughAPickerAndConfirmsPublishing() {
        val route = PlaylistEditRoute("p1")
        val viewModel = PlaylistEditViewModel(SavedStateHandle(), route)
        val events = Flows.record(viewModel.navCommandFlow)
        // Cases 9 and 10 together must return this state to exactly PlaylistEditUiState().
        viewModel.uiState.value = PlaylistEditUiState(null, false, "dialog", null, 2)
        run(viewModel, 9)
        run(viewModel, 10)
        assertEquals(PlaylistEditUiState(), viewModel.uiState.value)
        // In the reset state, cases 11 and 12 throw IllegalStateException. Once a section index is
        // set below, they navigate instead.
        assertThrows(IllegalStateException::class.java) { run(viewModel, 11) }
        assertThrows(IllegalStateException::class.java) { run(viewModel, 12) }

        val request = ResultRequest(route, "result_learning_unit")
        // Case 11 browses links for section 2, and case 12 enters a link for section 3. Each moves
        // the index out of the UI state into saved state, where the returning result finds it. The
        // second run overwrites 2 with 3.
        for ((label, section) in listOf(11 to 2, 12 to 3)) {
            viewModel.uiState.update { it.copy(addMimeTypeSectionIndex = section) }
            run(viewModel, label)
            assertNull(viewModel.uiState.value.addMimeTypeSectionIndex)
            assertEquals(section, viewModel.savedState.get<Int>("pending_add_item_section_index"))
        }
        // Both pickers get the same ResultRequest as JSON: return to this editor's route under key
        // result_learning_unit.
        val (browse, enter) = events.map(::destination)
        assertEquals(request, Json.decodeFromString<ResultRequest>((browse as BrowseLinksDestination).resultRequest))
        assertEquals(request, Json.decodeFromString<ResultRequest>((enter as EnterLinkDestination).resultRequest))

        run(viewModel, 13)
        assertTrue(viewModel.uiState.value.showPublishConfirmationDialog)
        run(viewModel, 14)
        assertFalse(viewModel.uiState.value.showPublishConfirmationDialog)
    }

    @Test
    fun itemEditStampsKeepsExpiredNotesAndRefusesAStartAfterExpiry() {
        val saved = MutableStateFlow(emptyMap<String, LearningUnitEntity>())
        val viewModel = ItemEditViewModel(saved)
        // Case 15 saves the edited unit. Run here with nothing loaded, it must not throw.
        run(viewModel, 15)
        val now = currentTime()
        val past = Moment(now.epochSeconds - 60, 0)
        val future = Moment(now.epochSeconds + 3600, 0)
        fun edit(unit: LearningUnitEntity) {
            viewModel._uiState.update { it.copy(learningUnit = ReadyState(unit)) }
            run(viewModel, 15)
        }
        // The expired note is kept only when expiresAt has passed: "expired" keeps "Closed", while
        // "open" has its note dropped. Saving also stamps lastModified no earlier than now.
        edit(LearningUnitEntity("expired", expiresAt = past, expiredNote = "Closed"))
        edit(LearningUnitEntity("open", expiresAt = future, expiredNote = "Closed"))
        Flows.await { saved.value.size == 2 }
        assertEquals("Closed", saved.value["expired"]?.expiredNote)
        assertNull(saved.value["open"]?.expiredNote)
        assertTrue(saved.value.getValue("open").lastModified!! >= now)

        // A start after expiry is refused with startAfterExpiry. A start equal to the expiry is
        // accepted, clears the message and is saved.
        edit(LearningUnitEntity("late", startsAt = future, expiresAt = past))
        assertSame(ScheduleStrings.startAfterExpiry, viewModel.uiState.value.snackMessage?.resource)
        edit(LearningUnitEntity("late", startsAt = past, expiresAt = past))
        assertNull(viewModel.uiState.value.snackMessage)
        Flows.await { "late" in saved.value }
    }

    @Test
    fun playlistPreviewOpensTheSelectedUnitsAndTheStartLink() {
        val route = OpdsRoute("https://lib.example/playlists/p1.json", "https://ref.example/")
        val viewModel = PlaylistPreviewViewModel(route, AppContextHolder(app))
        val events = Flows.record(viewModel.navCommandFlow)
        // Gives a publication one link whose only rel is the given one. Only a "self" link counts
        // as the unit's address.
        fun publication(id: String, href: String, rel: String) = Publication(Metadata(id, id), listOf(Link(href, rels = listOf(rel))))
        val a = publication("a", "units/a.json", "self")
        val c = publication("c", "c.json", "self")
        val noSelf = publication("x", "x.json", "alternate")
        // Publications a, b and x, plus one section holding c and one with null publications.
        // Nothing is selected and there is no start link, so cases 17 and 18 must emit nothing.
        viewModel.uiState.value = PlaylistPreviewUiState(listOf(a, publication("b", "b.json", "self"), noSelf), listOf(Section(listOf(c)), Section(null)))
        run(viewModel, 17)
        run(viewModel, 18)
        assertTrue(events.isEmpty())

        viewModel.uiState.update { it.copy(selectedIds = setOf("a", "c", "x"), startLink = Link("start.html", "text/html")) }
        run(viewModel, 17)
        // Only a and c open: b is not selected and x has no self link. Hrefs resolve against the
        // route, so units/a.json beside /playlists/p1.json becomes /playlists/units/a.json, and c
        // from the section comes second.
        val opened = listOf(LearningUnitRef("https://lib.example/playlists/units/a.json", a, route.refererUrl), LearningUnitRef("https://lib.example/playlists/c.json", c, route.refererUrl))
        assertEquals(opened.map(::LearningUnitDetail), events.map(::destination))
        run(viewModel, 18)
        assertEquals("https://lib.example/playlists/start.html", startedIntent().getStringExtra("url"))
        // A start link of OPDS publication type opens the detail screen with no loaded
        // publication, instead of launching an activity. The last check confirms nothing was
        // started.
        viewModel.uiState.update { it.copy(startLink = Link("units/b.json", "application/opds-publication+json")) }
        run(viewModel, 18)
        assertEquals(LearningUnitDetail(LearningUnitRef("https://lib.example/playlists/units/b.json", null, route.refererUrl)), destination(events.last()))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun playlistPreviewLoadsThePlaylistAtItsRoute() {
        // One start link, one top-level publication and one grouped publication. The load must map
        // these into the same state the test above set by hand.
        val body = """{"metadata":{"title":"Maths week"},"links":[{"href":"start.html","type":"text/html","rel":"start"}],""" +
            """"publications":[{"metadata":{"title":"A","identifier":"a"},"links":[{"href":"units/a.json","rel":"self"}]}],""" +
            """"groups":[{"metadata":{"title":"Week 1"},"publications":[{"metadata":{"title":"C","identifier":"c"},"links":[{"href":"c.json","rel":"self"}]}]}]}"""
        LocalServer(body).use { server ->
            val viewModel = PlaylistPreviewViewModel(OpdsRoute(server.url("/playlists/p1.json")), AppContextHolder(app))
            val events = Flows.record(viewModel.navCommandFlow)
            Flows.await { viewModel.uiState.value.startLink != null }
            viewModel.uiState.update { it.copy(selectedIds = setOf("a", "c")) }
            run(viewModel, 17)
            assertEquals(listOf(server.url("/playlists/units/a.json"), server.url("/playlists/c.json")),
                events.map { (destination(it) as LearningUnitDetail).unit!!.url })
            run(viewModel, 18)
            assertEquals(server.url("/playlists/start.html"), startedIntent().getStringExtra("url"))
        }
    }

    @Test
    fun playlistDetailCopiesSharesAndKeepsItsMenuAndDialog() {
        // The self link points away from the server, so the share below must use the self link,
        // not the fetched URL.
        val body = """{"metadata":{"title":"Maths week"},"links":[{"href":"https://lib.example/p1.json","rel":"self"}],""" +
            """"publications":[{"metadata":{"title":"Fractions"},"links":[]}]}"""
        LocalServer(body).use { server ->
            val mine = MutableStateFlow(emptyList<Playlist>())
            val viewModel = PlaylistDetailViewModel(OpdsRoute(server.url("/p1.json")), dataLayer, mine)
            val events = Flows.record(viewModel.navCommandFlow)
            // Before loading, sharing (22) and opening the copy dialog (23) throw
            // IllegalStateException. Case 21 then loads the playlist.
            assertThrows(IllegalStateException::class.java) { run(viewModel, 22) }
            assertThrows(IllegalStateException::class.java) { run(viewModel, 23) }
            run(viewModel, 21)
            Flows.await { viewModel._uiState.value.playlistFeed != null }
            val feed = viewModel._uiState.value.playlistFeed!!
            run(viewModel, 24)
            assertTrue(viewModel._uiState.value.menuExpanded)
            run(viewModel, 20)
            run(viewModel, 22)
            assertEquals(ShareText("https://lib.example/p1.json"), destination(events.single()))

            run(viewModel, 23)
            // Case 23 puts the feed title "Maths week" into the state beside the feed.
            assertEquals(PlaylistDetailUiState(feed, "Maths week", false, true), viewModel._uiState.value)
            // A blank name is ignored, as the single copy below shows. "  My maths " is saved
            // trimmed.
            for (name in listOf("   ", "  My maths ")) {
                viewModel._uiState.update { it.copy(copyName = name) }
                run(viewModel, 19)
            }
            Flows.await { mine.value.isNotEmpty() }
            // The copy has the trimmed name and one section holding the feed's top-level
            // publications. Afterwards the state holds just the feed, and case 25 after reopening
            // also returns it to that.
            assertEquals(Playlist(PlaylistMetadata("My maths"), listOf(Section(feed.publications))), mine.value.single())
            assertEquals(PlaylistDetailUiState(feed), viewModel._uiState.value)
            run(viewModel, 23)
            run(viewModel, 25)
            assertEquals(PlaylistDetailUiState(feed), viewModel._uiState.value)
        }
    }

    /**
     * Like run, but through ActionHandler with the one-argument descriptor
     * action(Ljava/lang/Object;)V, passing argument to the case.
     */
    private fun edit(editor: PlaylistEditViewModel, case: Int, argument: Any) =
        ActionHandler(1, editor, editor.javaClass, "action", "action(Ljava/lang/Object;)V", 0, 0, case).invoke(argument)

    /**
     * Titles per section. A section with null publications gives an empty list.
     */
    private fun titles(editor: PlaylistEditViewModel) =
        editor.uiState.value.playlist!!.sections.map { section -> section.publications.orEmpty().map { it.metadata.title } }

    @Test
    fun playlistEditorLoadsThePlaylistItsRouteNames() {
        LocalServer(PLAYLIST).use { server ->
            val editor = PlaylistEditViewModel(SavedStateHandle(), PlaylistEditRoute(server.url("/p1.json")))
            Flows.await { editor.uiState.value.playlist != null }
            assertEquals(PlaylistMetadata("Maths week"), editor.uiState.value.playlist!!.metadata)
            // The playlist's groups become the editor's sections, one per group in order. Case 20
            // takes the new title as its argument.
            assertEquals(listOf(listOf("Fractions"), listOf("Percentages")), titles(editor))
            edit(editor, 20, "Maths month")
            assertEquals("Maths month", editor.uiState.value.playlist!!.metadata.title)
        }
    }

    @Test
    fun playlistEditorTakesBackTheUnitAndThePublicationItsPickersReturn() {
        val unit = """{"metadata":{"title":"Decimals"},"links":[{"href":"decimals.html","type":"text/html","rel":"self"}]}"""
        // Answers by raw query: ?unit gets the unit, and anything else, p2.json included, gets
        // PLAYLIST.
        LocalServer(200) { query -> if (query == "unit") unit else PLAYLIST }.use { server ->
            val bus = GlobalContext.get().get<ResultBus>()
            val editor = PlaylistEditViewModel(SavedStateHandle(), PlaylistEditRoute(server.url("/p1.json")))
            val asked = Flows.record(editor.navCommandFlow)
            Flows.await { editor.uiState.value.playlist != null }
            // A link typed for section 1: label 12 asks for it, label 26 hands it back.
            edit(editor, 27, 1)
            run(editor, 12)
            // Built from the destination the editor emitted, so it carries the editor's
            // ResultRequest. The "unit" query below makes the server return Decimals.
            val enterLink = EnterLinkViewModel(destination(asked.single()) as EnterLinkDestination, bus)
            enterLink._uiState.value = EnterLinkUiState(server.url("/units/decimals.json?unit"))
            run(enterLink, 26)
            // Decimals is appended after Percentages in section 1, and the pending index is then
            // removed.
            Flows.await { titles(editor)[1].size == 2 }
            assertEquals(listOf(listOf("Fractions"), listOf("Percentages", "Decimals")), titles(editor))
            assertNull(editor.savedState.get<Int>("pending_add_item_section_index"))

            // A publication picked from a playlist for section 0.
            edit(editor, 21, 0)
            val request = Json.decodeFromString<ResultRequest>((destination(asked.last()) as PickerDestination).resultRequest)
            // p2.json is also served PLAYLIST, so sections[1] is Week 2 and its single publication
            // is Percentages. ViewModelActionHandler case 5 hands it back under the key taken from
            // the picker's request.
            val picking = PlaylistViewModel(PlaylistScreen(server.url("/p2.json"), LocationEncoder.encode(ResultRoute(request.resultKey))),
                NavigationState(bus), AppContextHolder(app))
            Flows.await { picking.state.value.feed != null }
            ViewModelActionHandler(1, picking, picking.javaClass, "action", "action(Ljava/lang/Object;)V", 0, 0, 5)
                .invoke(picking.state.value.sections[1].publications!!.single())
            Flows.await { titles(editor)[0].size == 2 }
            // Percentages goes after Fractions in section 0. The playlist picker uses its own
            // pending key, which is cleared once the result arrives.
            assertEquals(listOf(listOf("Fractions", "Percentages"), listOf("Percentages", "Decimals")), titles(editor))
            assertNull(editor.savedState.get<Int>("pending_add_playlist_section_index"))
        }
    }

    @Test
    fun enterLinkRequiresAUrlAndHandsItBackTrimmed() {
        // A bus of its own, so its replay cache below holds only this test's results.
        val bus = ResultBus()
        val viewModel = EnterLinkViewModel(EnterLinkDestination(toJsonString(ResultRequest(PlaylistEditRoute("p1"), "result_learning_unit"))), bus)
        val events = Flows.record(viewModel.navCommandFlow)
        viewModel._uiState.value = EnterLinkUiState("  ")
        // A URL that is blank after trimming is refused with the required() resource, and nothing
        // is sent on the bus.
        run(viewModel, 26)
        assertSame(FormStrings.required(), viewModel._uiState.value.urlError?.resource)
        assertEquals("string:required", FormStrings.required().key)

        // Spaces around the URL are trimmed before it goes on the bus under the request's key. The
        // screen then pops back to the editor's route.
        viewModel._uiState.value = EnterLinkUiState(" https://lib.example/u.json ")
        run(viewModel, 26)
        Flows.await { events.isNotEmpty() }
        val result = bus.events.replayCache.single()
        assertEquals("result_learning_unit" to "https://lib.example/u.json", result.key to result.result)
        assertEquals(PlaylistEditRoute("p1"), (events.single() as PopToEvent).destination)
    }

    @Test
    fun dialogControllerMarksAndResetsTheSubmitAttempt() {
        val dialog = DialogController()
        // 27 marks an attempt and 28 clears it. A second 27 marks it again, and running 99 must
        // leave the flag false.
        for ((label, tried) in listOf(27 to true, 28 to false, 27 to true, 99 to false)) {
            run(dialog, label)
            assertEquals(tried, dialog.hasTriedToSubmit.get())
        }
    }

    private companion object {
        /**
         * Two groups with one publication each, which the editor shows as two sections.
         */
        const val PLAYLIST = """{"metadata":{"title":"Maths week"},"links":[{"href":"https://lib.example/p1.json","rel":"self"}],"groups":[""" +
            """{"metadata":{"title":"Week 1"},"publications":[{"metadata":{"title":"Fractions"},"links":[{"href":"fractions.json","rel":"self"}]}]},""" +
            """{"metadata":{"title":"Week 2"},"publications":[{"metadata":{"title":"Percentages"},"links":[{"href":"percent.json","rel":"self"}]}]}]}"""
    }
}
