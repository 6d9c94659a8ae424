/*
 * Starts an e-mail app on a new message to an address, and holds the contact screen's state, which
 * keeps an optional e-mail address in a state flow.
 */
package contact

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Opens the user's e-mail app from [context]. */
class EmailLauncher(private val context: Context) {
    /** Starts a new message to [address]. */
    fun open(address: String) {
        // ACTION_SENDTO with a mailto URI asks only for apps that send to that address.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
        // NEW_TASK is needed because the context need not be an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}

data class ContactUiState(val email: String? = null)

class ContactViewModel(val emailLauncher: EmailLauncher) : ViewModel() {
    val uiState = MutableStateFlow(ContactUiState())
}
