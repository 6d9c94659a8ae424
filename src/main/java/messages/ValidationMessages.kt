/*
 * Gives validation messages as string resources. required comes straight from StringResources.
 * failed comes from the value of what ResourceLoader.load gave for AdminStringsProvider(1), cast
 * to StringResource.
 */
package messages

import app.strings.AdminStringsProvider
import app.strings.StringResource
import app.strings.StringResources
import util.ResourceLoader

object ValidationMessages {
    private val somethingWentWrong = ResourceLoader.load(AdminStringsProvider(1))

    /** The "field required" message: the data file's "string:required". */
    @JvmStatic
    fun required(): StringResource = StringResources.getStringEntryB26()

    /** The message for a request that failed: the data file's "string:something_went_wrong". */
    @JvmStatic
    fun failed(): StringResource = somethingWentWrong.value as StringResource
}
