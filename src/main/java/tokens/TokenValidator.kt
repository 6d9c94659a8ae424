/*
 * Rejects a malformed sign-in token with IllegalArgumentException; the whole string must match, so
 * "abc12!" fails.
 */
package tokens

/** Checks a sign-in token's form before it is sent. */
class TokenValidator {
    companion object {
        private val FORM = Regex("[A-Za-z0-9_-]{6,}")

        /** A token is at least 6 letters, digits, '-' or '_'; any other text fails. */
        @JvmStatic
        fun validate(token: String) {
            require(FORM.matches(token)) { "A token is at least 6 letters or digits" }
        }
    }
}
