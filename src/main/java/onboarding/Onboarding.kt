/*
 * Onboarding state and the app's preference store. The state flow starts with crash reporting off.
 * AppPreferences writes strings to the private app_settings file with apply, which returns before
 * the write reaches disk.
 */
package onboarding

import android.content.Context
import back.ScreenViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import platform.AppContextHolder

data class OnboardingUiState(val crashReportingEnabled: Boolean)

/** The app's own settings, kept in the SharedPreferences file "app_settings". */
class AppPreferences(context: Context) {
    private val store = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    fun putString(key: String, value: String) {
        store.edit().putString(key, value).apply()
    }
}

/** Onboarding: crash reporting stays off unless the user turns it on; [crashReporting] holds the context its settings are written in. */
class OnboardingViewModel(val preferences: AppPreferences, val crashReporting: AppContextHolder) : ScreenViewModel() {
    val mutableState = MutableStateFlow(OnboardingUiState(false))
}
