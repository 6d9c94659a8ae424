// Stand-in for androidx.profileinstaller.ProfileInstallReceiver (an AAR not served here): a broadcast
// receiver that installs nothing; the app reports results through its result code.
package androidx.profileinstaller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

open class ProfileInstallReceiver : BroadcastReceiver() {
    /**
     * Ignores every broadcast, unlike the real receiver.
     */
    override fun onReceive(context: Context, intent: Intent) {}
}
