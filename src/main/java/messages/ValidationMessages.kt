package messages

import app.strings.StringResource
import app.strings.StringResources
import util.StringResources2

object ValidationMessages {
    /** The "field required" message: the data file's "string:required". */
    @JvmStatic
    fun required(): StringResource = StringResources.getStringEntryB26()

    /** The message for a request that failed: the data file's "string:something_went_wrong". */
    @JvmStatic
    fun failed(): StringResource = StringResources2.somethingWentWrong()
}
