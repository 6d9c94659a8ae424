/*
 * The annotation editor's route; the request travels only as JSON text, and the companion is
 * empty.
 */
package navigation

/** The annotation editor, given its request as JSON. */
data class AnnotationScreen(val json: String) {
    companion object
}
