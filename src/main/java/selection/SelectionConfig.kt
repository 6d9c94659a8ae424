/*
 * SelectionConfig's companion object implements the empty SelectionConfigCompanion interface.
 */
package selection

interface SelectionConfigCompanion

/** How a selection screen is set up. */
class SelectionConfig {
    companion object : SelectionConfigCompanion
}
