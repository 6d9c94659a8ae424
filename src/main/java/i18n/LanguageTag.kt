/*
 * Wraps a language tag so that it prints as the bare tag text.
 */
package i18n

/** A BCP 47 language tag such as "en" or "fr-CA". */
data class LanguageTag(val tag: String) {
    override fun toString() = tag
}
