package text

import app.strings.StringResource

/** Text shown to the user: a string resource of the strings data file, or plain text such as an error's message. */
data class UiText(val resource: StringResource?, val plain: String? = null)
