package forms

import app.strings.StringResource

/** The message shown under a form field. */
data class FieldError(val message: StringResource)
