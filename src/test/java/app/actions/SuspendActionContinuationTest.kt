/*
 * Checks what each screen action does when run through SuspendActionContinuation, as a screen runs
 * it, with the label picking the action on the target. Each test builds a view model, sets the
 * state the action reads, runs labels, then checks recorded navigation commands, the resulting
 * state, what a LocalServer received, ResultBus results and the activities Robolectric saw
 * started. Background loads are awaited with Flows.await before asserting.
 */
package app.actions

import about.AboutViewModel
import android.app.Activity
import android.content.ContentCaptureOptions
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureManager
import android.view.contentcapture.IContentCaptureManager
import android.widget.FrameLayout
import app.strings.StringResources
import capture.CaptureSessionWrapper
import contact.ContactViewModel
import contact.EmailLauncher
import detail.DetailEntry
import detail.DetailViewModel
import dialog.DialogUiState
import dialog.DialogViewModel
import display.DisplayMode
import entercode.EnterCodeViewModel
import group.GroupArgs
import group.UpdateGroupUiState
import group.UpdateGroupViewModel
import groupmembers.GroupMemberUiState
import groupmembers.GroupMemberViewModel
import java.time.LocalDate
import kotlinx.serialization.json.Json
import learning.LearningViewModel
import lists.ListViewModel
import locations.LocationViewModel
import manage.ManageViewModel
import model.Location
import model.PersonDetails
import model.PersonRole
import model.Relation
import navigation.*
import onboarding.AppPreferences
import onboarding.OnboardingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import platform.AppContextHolder
import reportfilter.ReportFilterSelection
import reportfilter.ReportFilterUiState
import reportfilter.ReportFilterViewModel
import settings.SettingsUiState
import settings.SettingsViewModel
import signup.SignupArgs
import signup.SignupRouteType
import signup.SignupViewModel
import start.StartViewModel
import state.DataState
import state.ReadyState
import sync.SyncViewModel
import testing.Flows
import testing.LocalServer
import text.UiText
import users.UserViewModel

@RunWith(RobolectricTestRunner::class)
class SuspendActionContinuationTest {
    /**
     * The Robolectric application, used for preferences and for the activities the actions start.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Invokes the action bound to [target], as a screen does. */
    private fun run(target: Any, label: Int): Any? =
        SuspendActionContinuation(0, target, target.javaClass, "action", "action()V", 0, 0, label).invoke()

    /**
     * Casts one recorded event to a NavigateCommand; any other event fails the test with
     * ClassCastException.
     */
    private fun command(events: List<Any>, index: Int = 0) = events[index] as NavigateCommand

    private fun request(json: String) = Json.decodeFromString(ResultRequest.serializer(), json)

    /**
     * Takes the next started activity from the shadow application, or null when none was started
     * since the last call.
     */
    private fun startedActivity() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The activity started last is [action] on [data], in a new task. */
    private fun assertStarted(action: String, data: String) {
        val intent = startedActivity()
        assertEquals(listOf(action, data), listOf(intent.action, intent.dataString))
        // An activity started from outside an activity needs FLAG_ACTIVITY_NEW_TASK, so it must be
        // set.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    /**
     * Label 0 validates and submits the code; label 1 goes to the manage tab.
     */
    @Test
    fun enterCodeRequiresACodeSubmitsItAndGoesToManage() {
        LocalServer(200) { "Class 4B" }.use { server ->
            val viewModel = EnterCodeViewModel(server.url("/invites"))
            val events = Flows.record(viewModel.navigation)
            // A whitespace-only code counts as empty: label 0 sets the required-field error and
            // sends nothing.
            viewModel.mutableState.value = viewModel.uiState.value.copy(code = "  ")
            run(viewModel, 0)
            assertEquals(UiText(StringResources.getStringEntryB26()), viewModel.uiState.value.labelError)
            assertTrue(server.queries.isEmpty())

            viewModel.mutableState.value = viewModel.uiState.value.copy(code = "K7Q2")
            run(viewModel, 0)
            // The submit runs in the background, so wait for the invite before checking what the
            // server received.
            Flows.await { viewModel.uiState.value.invite != null }
            assertEquals(listOf("K7Q2"), server.bodies)
            assertEquals("Class 4B", viewModel.uiState.value.invite)
            assertNull(viewModel.uiState.value.labelError)

            run(viewModel, 1)
            assertEquals(TabDestination("manage"), command(events).destination)
        }
        // A rejected code shows the HTTP failure, e.g. "HTTP 404 ...", in the same label error
        // field.
        LocalServer("unknown code", 404).use { server ->
            val viewModel = EnterCodeViewModel(server.url("/invites"))
            viewModel.mutableState.value = viewModel.uiState.value.copy(code = "XXXX")
            run(viewModel, 0)
            Flows.await { viewModel.uiState.value.labelError != null }
            assertTrue(viewModel.uiState.value.labelError!!.plain!!.startsWith("HTTP 404"))
        }
    }

    /**
     * Label 2 publishes the report filter selection on the Koin ResultBus and navigates up, but
     * only for a complete selection.
     */
    @Test
    fun reportFilterPublishesACompleteSelectionThenLeaves() {
        val bus = GlobalContext.get().get<ResultBus>()
        val viewModel = ReportFilterViewModel()
        val events = Flows.record(viewModel.navigation)
        val day = LocalDate.of(2024, 3, 1)
        // A missing end day, a blank name and no selection each make label 2 do nothing.
        for (incomplete in listOf(ReportFilterSelection(day, null, "Term"), ReportFilterSelection(day, day, " "), null)) {
            viewModel.uiState.value = ReportFilterUiState(incomplete)
            run(viewModel, 2)
        }
        assertTrue(bus.events.replayCache.isEmpty() && events.isEmpty())

        val selection = ReportFilterSelection(day, day.plusDays(30), "Term 1")
        viewModel.uiState.value = ReportFilterUiState(selection)
        run(viewModel, 2)
        val result = bus.events.replayCache.single()
        assertEquals("report_filter_result", result.key)
        assertSame(selection, result.result)
        assertTrue(events.single() is NavigateUp)
    }

    /**
     * Labels 3 and 4 are both back actions: each records one NavigateUp.
     */
    @Test
    fun backLeavesTheScreen() {
        val viewModel = AboutViewModel()
        val events = Flows.record(viewModel.navigation)
        run(viewModel, 3)
        run(viewModel, 4)
        assertTrue(events.size == 2 && events.all { it is NavigateUp })
    }

    /**
     * Labels 5 and 7 navigate to the profile detail and to settings in call order; label 6 loads
     * the selected entry's text.
     */
    @Test
    fun detailOpensItsProfileSettingsAndTheSelectedEntry() {
        LocalServer(200) { "Entry text" }.use { server ->
            val viewModel = DetailViewModel(ProfileArgs("a1", "p1"), server.url("/entries"))
            val events = Flows.record(viewModel.navigation)
            run(viewModel, 5)
            run(viewModel, 7)
            assertEquals(DetailDestination("a1", "p1"), command(events, 0).destination)
            assertSame(SettingsDestination, command(events, 1).destination)

            viewModel.selectedEntry.value = DetailEntry("e1", "First")
            run(viewModel, 6)
            Flows.await { viewModel.entry.value is ReadyState }
            assertEquals(ReadyState("Entry text"), viewModel.entry.value)
            // With no entry selected, label 6 clears the entry at once instead of loading.
            viewModel.selectedEntry.value = null
            run(viewModel, 6)
            assertNull(viewModel.entry.value)
        }
    }

    /**
     * Label 11 is dismiss: it returns the shown message and clears it, so a second dismiss returns
     * null; label 8 only clears it.
     */
    @Test
    fun dialogClearsItsMessageAndDismissAnswersIt() {
        val viewModel = DialogViewModel()
        val message = UiText(null, "Saved")
        viewModel.mutableState.value = DialogUiState(message)
        assertSame(message, run(viewModel, 11))
        assertNull(run(viewModel, 11))
        viewModel.mutableState.value = DialogUiState(message)
        run(viewModel, 8)
        assertNull(viewModel.mutableState.value.message)
    }

    /**
     * Label 9 saves the location only once it is loaded; the single body received later proves the
     * first run sent nothing.
     */
    @Test
    fun locationIsSavedOnlyOnceLoaded() {
        LocalServer("ok").use { server ->
            val viewModel = LocationViewModel(server.url("/location"))
            run(viewModel, 9)
            assertNull(viewModel.uiState.value.saved)
            val school = Location("School", 51.5, -0.12)
            viewModel.uiState.value = viewModel.uiState.value.copy(location = ReadyState(school))
            run(viewModel, 9)
            Flows.await { viewModel.uiState.value.saved is ReadyState }
            // The server receives the Location as JSON that decodes back to an equal value.
            assertEquals(school, Json.decodeFromString(Location.serializer(), server.bodies.single()))
        }
        LocalServer("down", 500).use { server ->
            val refused = LocationViewModel(server.url("/location"))
            refused.uiState.value = refused.uiState.value.copy(location = ReadyState(Location("Home", 0.0, 0.0)))
            run(refused, 9)
            Flows.await { refused.uiState.value.saved is DataState.Error }
        }
    }

    /**
     * Label 10 opens the profile's list in STANDARD display mode.
     */
    @Test
    fun listOpensInStandardMode() {
        val viewModel = ListViewModel(ProfileArgs("a1", "p1"))
        val events = Flows.record(viewModel.navigation)
        run(viewModel, 10)
        assertEquals(ListDestination("a1", "p1", DisplayMode.STANDARD, null), command(events).destination)
    }

    /**
     * Labels 12, 13 and 26 load the start screen's school, the sync status and the user profile;
     * label 14 posts the signup. All four fill their flow with the answer, and a 503 ends sync and
     * signup in Error.
     */
    @Test
    fun requestsLoadTheirAnswersAndSignupFailuresReachItsScreen() {
        LocalServer(200) { "answer" }.use { server ->
            val start = StartViewModel(server.url("/school"))
            val sync = SyncViewModel(server.url("/sync"))
            val user = UserViewModel(server.url("/me"))
            run(start, 12)
            run(sync, 13)
            run(user, 26)
            // The loads run in the background, so wait until all three flows hold the answer.
            Flows.await { listOf(start.school, sync.status, user.profile).all { it.value == ReadyState("answer") } }

            val signup = SignupViewModel(SignupArgs(SignupRouteType.INVITE), server.url("/signup"))
            run(signup, 14)
            Flows.await { signup.result.value == ReadyState("answer") }
            // SignupRouteType.INVITE is sent as the lowercase type "invite" in the JSON body.
            assertTrue(server.bodies.last().contains("\"type\":\"invite\""))
        }
        LocalServer("busy", 503).use { server ->
            val sync = SyncViewModel(server.url("/sync"))
            val signup = SignupViewModel(signupUrl = server.url("/signup"))
            run(sync, 13)
            run(signup, 14)
            Flows.await { sync.status.value is DataState.Error && signup.result.value is DataState.Error }
        }
    }

    /**
     * Label 16 toggles crash reporting; label 15 stores the choices, marks onboarding shown and
     * goes to the start screen.
     */
    @Test
    fun onboardingStoresTheChoicesThenFinishes() {
        val viewModel = OnboardingViewModel(AppPreferences(context), AppContextHolder(context))
        val events = Flows.record(viewModel.navigation)
        run(viewModel, 16)
        assertTrue(viewModel.mutableState.value.crashReportingEnabled)
        run(viewModel, 15)
        // The flag is stored as the string "true" in the app_settings preferences.
        assertEquals("true", context.getSharedPreferences("app_settings", 0).getString("onboarding_shown", null))
        // Crash reporting is enabled through the acra.enable key of the default shared
        // preferences, named after the package.
        assertTrue(context.getSharedPreferences(context.packageName + "_preferences", 0).getBoolean("acra.enable", false))
        assertSame(StartDestination, command(events).destination)
        run(viewModel, 16)
        assertEquals(false, viewModel.mutableState.value.crashReportingEnabled)
    }

    /**
     * Label 17 starts a mail app for the contact's email, only once there is one.
     */
    @Test
    fun contactOpensTheMailAppForItsAddress() {
        val viewModel = ContactViewModel(EmailLauncher(context))
        run(viewModel, 17)
        assertNull(startedActivity())
        viewModel.uiState.value = viewModel.uiState.value.copy(email = "office@school.example")
        run(viewModel, 17)
        // A SENDTO intent with a mailto URI, started in a new task.
        assertStarted(Intent.ACTION_SENDTO, "mailto:office@school.example")
    }

    /**
     * Label 18 opens the info screen from about; label 19 opens the overview from manage, popping
     * back to the manage tab.
     */
    @Test
    fun aboutAndManageOpenTheirScreens() {
        val about = AboutViewModel()
        val manage = ManageViewModel()
        val events = Flows.record(about.navigation)
        val manageEvents = Flows.record(manage.navigation)
        run(about, 18)
        run(manage, 19)
        assertSame(InfoDestination, command(events).destination)
        assertSame(OverviewDestination, command(manageEvents).destination)
        assertEquals(TabDestination("manage"), command(manageEvents).popUpTo)
    }

    /**
     * Label 20 marks a view important for content capture and returns its session wrapped, or null
     * while it has no session; label 27 on the wrapper answers the view's bounds in window
     * coordinates.
     */
    @Test
    fun contentCaptureMarksTheViewAndWrapsItsSessionWhoseLayoutResolves() {
        val view = View(context)
        assertNull(run(view, 20))
        assertEquals(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES, view.importantForContentCapture)

        // A session from a real ContentCaptureManager over the default service stub, so no capture
        // service is needed.
        val session = ContentCaptureManager(context, IContentCaptureManager.Default(), ContentCaptureOptions(0)).mainContentCaptureSession
        view.setContentCaptureSession(session)
        val frame = FrameLayout(context).apply {
            setPadding(10, 20, 0, 0)
            addView(view, FrameLayout.LayoutParams(30, 40))
        }
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(frame)
        // Runs the pending layout pass so the view has its position and size.
        shadowOf(Looper.getMainLooper()).idle()
        val wrapper = run(view, 20) as CaptureSessionWrapper
        assertSame(session, wrapper.session)
        val at = IntArray(2).also { frame.getLocationInWindow(it) }
        // The view sits at the frame's window position plus its padding and is 30 by 40: with the
        // frame at (0, 0) this is Rect(10, 20, 40, 60).
        assertEquals(Rect(at[0] + 10, at[1] + 20, at[0] + 40, at[1] + 60), run(wrapper, 27))
    }

    /**
     * Label 21 opens the learning-unit picker, asking for a single unit.
     */
    @Test
    fun learningAsksForOneUnit() {
        val viewModel = LearningViewModel(LearningRoute("c1"))
        val events = Flows.record(viewModel.navigation)
        run(viewModel, 21)
        val picker = command(events).destination as LearningUnitDestination
        // The request pairs this screen's route with the result key.
        assertEquals(ResultRequest(LearningRoute("c1"), "result_learning_unit_single"), request(picker.resultRequest))
    }

    /**
     * Label 22 opens the add-member screen, label 23 the group details, and label 24 dials the
     * chosen contact's phone.
     */
    @Test
    fun updateGroupAddsMembersShowsDetailsAndDialsTheContact() {
        val ada = PersonDetails("p1", "Ada", "+44 20 7946 0000")
        val viewModel = UpdateGroupViewModel(GroupArgs("g1"), AppContextHolder(context))
        val events = Flows.record(viewModel.navigation)
        run(viewModel, 22)
        viewModel.uiState.value = UpdateGroupUiState(ReadyState(listOf(ada)))
        // The loaded members do not change the add-member destination: both runs send the same
        // one.
        run(viewModel, 22)
        run(viewModel, 23)
        assertEquals(AddMemberDestination("g1", null, null), command(events, 0).destination)
        assertEquals(command(events, 0).destination, command(events, 1).destination)
        assertEquals(GroupDetailsDestination("g1"), command(events, 2).destination)

        // No dial with the default contact, with a contact that has no phone, or without a context
        // holder; only the full case starts the dialer.
        run(viewModel, 24)
        assertNull(startedActivity())
        viewModel.uiState.value = UpdateGroupUiState(ReadyState(listOf(ada, PersonDetails("p2", "Bo"))), "p2")
        run(viewModel, 24)
        assertNull(startedActivity())
        viewModel.uiState.value = viewModel.uiState.value.copy(contactUid = "p1")
        run(UpdateGroupViewModel(GroupArgs("g1"), null).also { it.uiState.value = viewModel.uiState.value }, 24)
        assertNull(startedActivity())
        run(viewModel, 24)
        assertStarted(Intent.ACTION_VIEW, "tel:+44 20 7946 0000")
    }

    /**
     * Label 25 opens the person picker for the group: parent role only when the selected person
     * has a relation with role PARENT, student otherwise.
     */
    @Test
    fun groupMembersPickAParentOnlyForAParentRelation() {
        val viewModel = GroupMemberViewModel(GroupMemberRoute("g1"))
        val events = Flows.record(viewModel.navigation)
        // Relations with a parent among others, a teacher, no role, and no list at all; then an
        // empty state with no person selected.
        val roles = listOf(listOf(Relation(PersonRole.PARENT), Relation(null)), listOf(Relation(PersonRole.TEACHER)), listOf(Relation(null)), null)
        for (relations in roles) {
            viewModel.uiState.value = GroupMemberUiState(listOf(PersonDetails("p1", "Ada", relations = relations)), "p1")
            run(viewModel, 25)
        }
        viewModel.uiState.value = GroupMemberUiState()
        run(viewModel, 25)
        val picks = events.map { command(listOf(it)).destination as PersonSelectDestination }
        // Five picks: parent for the first case, student for the other four.
        assertEquals(listOf(PersonRole.PARENT) + List(4) { PersonRole.STUDENT }, picks.map { it.role })
        assertTrue(picks.all { it.groupId == "g1" })
        assertEquals(ResultRequest(GroupMemberRoute("g1"), "person_select_result"), request(picks[0].resultRequest))
    }

    /**
     * Label 28 flips allowTelemetryState and clears activateNow; any other label, here 99, does
     * the same, flipping it back to false.
     */
    @Test
    fun settingsTogglesTelemetryForItsOwnAndAnyOtherLabel() {
        val viewModel = SettingsViewModel()
        viewModel.mutableState.value = SettingsUiState(allowTelemetryState = false, activateNow = true)
        run(viewModel, 28)
        assertEquals(SettingsUiState(allowTelemetryState = true, activateNow = false), viewModel.mutableState.value)
        run(viewModel, 99)
        assertEquals(SettingsUiState(allowTelemetryState = false, activateNow = false), viewModel.mutableState.value)
    }
}
