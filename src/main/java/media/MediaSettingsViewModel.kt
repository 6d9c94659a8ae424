/*
 * Media settings state: usedBytes stays null until the bytes under mediaDir have been measured and
 * written into the state flow.
 */
package media

import base.BaseViewModel
import flow.MutableValueFlow
import java.io.File

/** How media is handled. */
enum class MediaType { STANDARD }

/** The bytes the downloaded media take, once measured. */
data class MediaSettingsState(val usedBytes: Long? = null)

/** The settings of the media downloaded into [mediaDir]. */
class MediaSettingsViewModel(@JvmField val mediaDir: File) : BaseViewModel() {
    val state = MutableValueFlow(MediaSettingsState())
}
