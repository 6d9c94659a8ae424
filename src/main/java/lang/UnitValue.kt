/*
 * A singleton that stands for no result and prints as "Unit".
 */
package lang

/** The one result of an action that returns nothing. */
object UnitValue {
    override fun toString() = "Unit"
}
