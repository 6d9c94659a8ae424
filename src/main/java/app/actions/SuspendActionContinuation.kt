/*
 * Runs one parameterless action held as a bound reference: the receiver captured at construction
 * is cast to the type its integer label expects, and one action runs on it. Most branches update a
 * view model's state flow, emit a navigation command on its navigation flow, or start a coroutine
 * or request with a task object built from the view model and a numeric code. Three labels return
 * a value of their own: a dismiss result, a content-capture wrapper or null, and a resolved
 * geometry. All other branches return Unit, and no state is kept between invocations beyond the
 * receiver.
 */
package app.actions

import about.AboutViewModel
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.factory.ScopedTask
import app.factory.ValueTask
import back.BackNavigator
import callbacks.ErrorCallback
import capture.CaptureSessionWrapper
import compat.ContentCaptureFlags
import contact.ContactViewModel
import detail.DetailViewModel
import dialog.DialogViewModel
import display.DisplayMode
import entercode.EnterCodeViewModel
import geometry.Geometry
import group.UpdateGroupViewModel
import groupmembers.GroupMemberViewModel
import io.github.aakira.napier.Napier
import jobs.FinishJob
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lambdas.ViewModelLambda
import layout.LayoutOwner
import learning.LearningViewModel
import lists.ListViewModel
import loading.dataOrNull
import locations.LocationViewModel
import manage.ManageViewModel
import model.Location
import model.PersonRole
import navigation.AddMemberDestination
import navigation.DetailDestination
import navigation.GroupDetailsDestination
import navigation.InfoDestination
import navigation.LearningUnitDestination
import navigation.ListDestination
import navigation.NavigateUp
import navigation.NavigationCommand
import navigation.OverviewDestination
import navigation.PersonSelectDestination
import navigation.ResultBus
import navigation.ResultRequest
import navigation.ScreenResult
import navigation.SettingsDestination
import navigation.TabDestination
import onboarding.OnboardingUiState
import onboarding.OnboardingViewModel
import org.koin.core.context.GlobalContext
import reportfilter.ReportFilterViewModel
import routes.RouteJson
import runtime.BoundReference
import session.ContentCaptureSessions
import settings.SettingsViewModel
import signup.SignupViewModel
import start.StartViewModel
import strings.Strings
import sync.SyncViewModel
import tasks.CodeSubmitTask
import text.UiText
import ui.DialogController
import users.UserViewModel

// Bound function reference; [label] selects which member of the bound target is invoked.
class SuspendActionContinuation(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    extraFlags: Int,
    @JvmField val label: Int
) : BoundReference(arity, receiver, owner, name, signature, flags, extraFlags), () -> Any? {
    /**
     * Reads receiver once and branches on label; each branch casts it to the type that label was
     * built for, so pairing a label with a receiver of another type throws ClassCastException at
     * the cast.
     */
    override fun invoke(): Any? {
        val target = receiver
        when (label) {
            0 -> {
            val viewModel = target as EnterCodeViewModel
                val code = viewModel.uiState.value.code
                // A code of only whitespace, such as "   ", counts as blank: it sets the
                // required-field error and starts no request; any other text is submitted as
                // typed, without trimming.
                if (code.isBlank()) {
                    viewModel.mutableState.update {
                        it.copy(labelError = UiText(Strings.errorFieldRequired))
                    }
                } else {
                    // Passes null in the first argument where label 14 passes an ErrorCallback.
                    viewModel.launchRequest(null, CodeSubmitTask(code, viewModel, null, 1))
                }
            }

            1 -> {
            val navigation = (target as EnterCodeViewModel).navigation
                navigation.tryEmit(
                    NavigationCommand(
                        TabDestination("manage")
                    )
                )
            }

            2 -> {
            val viewModel = target as ReportFilterViewModel
                val filterResult = viewModel.uiState.value.selection
                // All four conditions must hold; for example a selection with both dates but title
                // " " does nothing at all, so no result is published and the screen stays open.
                if (filterResult != null && filterResult.startDate != null && filterResult.endDate != null && filterResult.title != null && !filterResult.title.isBlank()
                ) {
                    // The result bus is fetched from the global Koin container at call time rather
                    // than from the view model.
                    val koin = GlobalContext.get()
                    val resultBus = koin.get<ResultBus>()
                    val now = System.currentTimeMillis()
                    val result =
                        ScreenResult("report_filter_result", now, filterResult)
                    // The result carries its key and the current time alongside the selection, and
                    // it is published before the navigate-up command is emitted.
                    resultBus.events.tryEmit(result)
                    viewModel.navigation.tryEmit(NavigateUp())
                }
            }

            // Labels 3 and 4 run the same back navigation on their receiver.
            3 -> (target as BackNavigator).navigateBack()
            4 -> (target as BackNavigator).navigateBack()
            5 -> {
                val viewModel = target as DetailViewModel
                val accountKey = viewModel.args.accountKey
                val profileKey = viewModel.args.profileKey
                // The destination is built from the account and profile keys in the view model's
                // arguments.
                val destination = DetailDestination.of(accountKey, profileKey)
                val navigation = viewModel.navigation
                navigation.tryEmit(
                    NavigationCommand(
                        destination
                    )
                )
            }

            6 -> {
                val viewModel = target as DetailViewModel
                // The selected entry is read at click time and that value is passed into the
                // launched task.
                val value = viewModel.selectedEntry.value
                viewModel.viewModelScope.launch(block = ValueTask(viewModel, value, null, 20))
            }

            7 -> {
            val navigation = (target as DetailViewModel).navigation
                navigation.tryEmit(
                    NavigationCommand(
                        SettingsDestination
                    )
                )
            }

            8 -> {
            val mutableState = (target as DialogViewModel).mutableState
                // Clearing message through update leaves every other field of the dialog state
                // unchanged.
                mutableState.update {
                    it.copy(message = null)
                }
            }

            9 -> {
            val viewModel = target as LocationViewModel
                // When this yields null, no task is launched and the click has no effect.
                val location =
                    dataOrNull(viewModel.uiState.value.location) as Location?
                if (location != null) {
                    viewModel.viewModelScope.launch(
                        block = ValueTask(viewModel, location, null, 18)
                    )
                }
            }

            10 -> {
            val navigation = (target as ListViewModel).navigation
                // The cast on the line above smart-casts target to ListViewModel, so args is read
                // without another cast.
                val accountKey = target.args.accountKey
                val profileKey = target.args.profileKey
                // The list always opens in standard display mode, with null as the last argument.
                val mode = DisplayMode.STANDARD
                val destination =
                    ListDestination.of(
                        accountKey,
                        profileKey,
                        mode,
                        null
                    )
                navigation.tryEmit(
                    NavigationCommand(
                        destination
                    )
                )
            }

            11 -> {
            // Returns whatever dismiss returns instead of Unit.
            return (target as DialogController).dismiss()
            }

            12 -> {
                val viewModel = target as StartViewModel
                // Same launch pattern as labels 0 and 26, each passing its own numeric code to
                // ViewModelLambda.
                viewModel.launchRequest(null, ViewModelLambda(viewModel, null, 4))
            }

            13 -> {
                val viewModel = target as SyncViewModel
                viewModel.viewModelScope.launch(block = ScopedTask(viewModel, null, 10))
            }

            14 -> {
                val viewModel = target as SignupViewModel
                // Logs the route type key before the save request starts; the request gets an
                // ErrorCallback built with this view model.
                Napier.d("SignupViewModel: onClickSave: route type=" + viewModel.args.routeType.key)
                viewModel.launchRequest(ErrorCallback(10, viewModel), ViewModelLambda(viewModel, null, 1))
            }

            15 -> {
                val viewModel = target as OnboardingViewModel
                // Records that onboarding was shown before the crash-reporting choice is persisted
                // and the finish job runs.
                viewModel.preferences.putString("onboarding_shown", "true")
                val crashReporting = viewModel.crashReporting
                val enabled = viewModel.mutableState.value.crashReportingEnabled
                val context = crashReporting.context
                // Writes to the file named after the package plus "_preferences", the name the
                // platform's default shared preferences use, in private mode.
                val sharedPreferences = context.getSharedPreferences(
                    context.packageName + "_preferences",
                    Context.MODE_PRIVATE
                )
                val editor = sharedPreferences.edit()
                editor.putBoolean("acra.enable", enabled)
                // commit writes synchronously, so the crash-reporting flag is stored before the
                // finish job is launched on the next line.
                editor.commit()
                viewModel.viewModelScope.launch(block = FinishJob(viewModel, null, 14))
            }

            16 -> {
                val viewModel = target as OnboardingViewModel
                viewModel.mutableState.update {
                    // Builds a new state from the negated flag instead of copying the old one; for
                    // example true becomes OnboardingUiState(false).
                    OnboardingUiState(!it.crashReportingEnabled)
                }
            }

            17 -> {
            val viewModel = target as ContactViewModel
                val email = viewModel.uiState.value.email
                // With no email in the state, the click does nothing.
                if (email != null) {
                    viewModel.emailLauncher.open(email)
                }
            }

            18 -> {
            val navigation = (target as AboutViewModel).navigation
                navigation.tryEmit(
                    NavigationCommand(
                        InfoDestination
                    )
                )
            }

            19 -> {
            val navigation = (target as ManageViewModel).navigation
                // Opens the overview and pops the back stack up to the manage tab.
                navigation.tryEmit(
                    NavigationCommand(
                        OverviewDestination,
                        popUpTo = TabDestination("manage")
                    )
                )
            }

            20 -> {
                val anchorView = target as View
                // From API 30 the view is marked important for content capture; on API 29 this
                // step is skipped, but a session is still looked up below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ContentCaptureFlags.markImportant(anchorView)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val contentCaptureSession =
                        ContentCaptureSessions.of(anchorView)
                    // Returns a wrapper around the view's session, or null when the view has none;
                    // below API 29 the branch falls through to null.
                    return contentCaptureSession?.let {
                        CaptureSessionWrapper(11, it, anchorView)
                    }
                }
                return null
            }

            21 -> {
            val viewModel = (target as LearningViewModel)
                val navigation = viewModel.navigation
                val request =
                    ResultRequest(viewModel.origin, "result_learning_unit_single")
                // The request names the origin and the result key, and it is encoded to JSON so it
                // can travel inside the destination's route.
                val requestJson = RouteJson.encode(request)
                navigation.tryEmit(
                    NavigationCommand(
                        LearningUnitDestination(requestJson)
                    )
                )
            }

            22 -> {
            val updateGroupViewModel = target as UpdateGroupViewModel
                val navigation = updateGroupViewModel.navigation
                val groupId =
                    updateGroupViewModel.args.groupId
                // The group id comes from the view model's arguments; the other two destination
                // parameters are left null.
                val destination =
                    AddMemberDestination(groupId, null, null)
                navigation.tryEmit(
                    NavigationCommand(
                        destination
                    )
                )
            }

            23 -> {
            val updateGroupViewModel = target as UpdateGroupViewModel
                val navigation = updateGroupViewModel.navigation
                val groupId =
                    updateGroupViewModel.args.groupId
                val destination = GroupDetailsDestination(groupId)
                navigation.tryEmit(
                    NavigationCommand(
                        destination
                    )
                )
            }

            24 -> {
            val viewModel = target as UpdateGroupViewModel
                val guardian = viewModel.uiState.value.contactPerson()
                // The contact person, the phone number and the activity starter must all be
                // non-null; if any one is missing, the click does nothing.
                if (guardian != null) {
                    val phoneNumber = guardian.phoneNumber
                    if (phoneNumber != null) {
                        val activityStarter = viewModel.activityStarter
                        if (activityStarter != null) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            // NEW_TASK is required because startActivity is called on the
                            // starter's context, which need not be an Activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // ACTION_VIEW with a tel: URI opens the dialer with the number filled
                            // in rather than placing the call.
                            intent.data = Uri.parse("tel:$phoneNumber")
                            activityStarter.context.startActivity(intent)
                        }
                    }
                }
            }

            25 -> {
            val viewModel = target as GroupMemberViewModel
                val origin = viewModel.origin
                val uiState =
                    viewModel.uiState.value
                val member = uiState.selectedPerson()
                // Falls back to STUDENT when no person is selected, relations is null or empty, or
                // the first relation has no role; only the first relation is considered.
                val role = member
                    ?.takeIf { it.relations != null }
                    ?.let { person ->
                        person.relations?.firstOrNull()
                            ?.takeIf { it.role != null }
                            ?.let { relation ->
                                relation.role
                            }
                    } ?: PersonRole.STUDENT
                // Only PARENT is passed through; for example a first relation with role PARENT
                // selects PARENT, and every other case selects STUDENT.
                val type =
                    when (role) {
                        PersonRole.PARENT -> PersonRole.PARENT
                        else -> PersonRole.STUDENT
                    }
                val navigation = viewModel.navigation
                val groupId = origin.groupId
                // The origin and the result key let the selection screen route its result back;
                // the group id is also taken from origin, not from the view model's arguments.
                val request = ResultRequest(origin, "person_select_result")
                val destination = PersonSelectDestination.create(
                    type,
                    request,
                    groupId = groupId
                )
                navigation.tryEmit(
                    NavigationCommand(
                        destination
                    )
                )
            }

            26 -> {
            val viewModel = target as UserViewModel
                viewModel.launchRequest(null, ViewModelLambda(viewModel, null, 6))
            }

            // Returns the geometry resolved from the owner's current layout state.
            27 -> return Geometry.resolve((target as LayoutOwner).layoutState)
            else -> {
            // Every label outside 0 to 27 lands here: it flips allowTelemetryState and always
            // resets activateNow, so for example true/true becomes false/true for the two fields.
            val viewModel = (target as SettingsViewModel)
                viewModel.mutableState.update {
                    it
                        .copy(
                            allowTelemetryState = !it.allowTelemetryState,
                            activateNow = false
                        )
                }
            }
        }
        // Reached by every branch that did not return its own value, so callers get Unit for those
        // labels.
        return Unit
    }
}
