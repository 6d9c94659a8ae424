/*
 * Names the action runner's own string resources, each as a key with a byte range of the action
 * strings data file. Also exposes the form's required-field text, which comes from the generated
 * strings data file.
 */
package resources

import app.strings.StringResources
import items.ResourceItems

/** The data file of the action runner's own texts, which the strings data file has no key for. */
private const val ACTION_STRINGS = "composeResources/world.respect.shared.generated.resources/values/strings.action.cvr"

object LaunchStrings {
    val noLaunchLink = StringResource("string:no_launch_link", ResourceItems.of(ACTION_STRINGS, 0, 90))
}

object ScheduleStrings {
    val startAfterExpiry = StringResource("string:start_after_expiry", ResourceItems.of(ACTION_STRINGS, 91, 90))
}

object FormStrings {
    /** "string:required" of the strings data file. */
    fun required(): StringResource = StringResources.getStringEntryB26()
}
