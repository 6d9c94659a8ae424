/*
 * Finishes onboarding as a coroutine chosen by label. Only label 14 acts: it emits a
 * NavigationCommand to the start destination that also pops up to it.
 */
package jobs

import kotlinx.coroutines.CoroutineScope
import navigation.NavigationCommand
import navigation.StartDestination
import onboarding.OnboardingViewModel
import kotlin.coroutines.Continuation

/** The onboarding screen's closing coroutines, chosen by [label]. */
class FinishJob(
    private val viewModel: OnboardingViewModel,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Other labels do nothing, and tryEmit never suspends this coroutine.
        when (label) {
            // Onboarding is done: the app goes on to its start screen, and back does not return to it.
            14 -> viewModel.navigation.tryEmit(NavigationCommand(StartDestination, popUpTo = StartDestination))
        }
    }
}
