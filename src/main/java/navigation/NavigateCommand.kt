/*
 * Base of the navigation commands; subclasses fix destination and popUpTo. toString uses the
 * runtime class name, so a PopToEvent prints as PopToEvent(...), not as NavigateCommand.
 */
package navigation

/**
 * Shows a destination; the screen collects these from its view model's navigation flow. popUpTo,
 * when given, is the destination the back stack is cleared back to first.
 */
open class NavigateCommand(val destination: Any, val popUpTo: Any? = null) {

    /** The form the Java handlers call: the flags, options and mask take their defaults. */
    constructor(destination: Any, clearBackStack: Boolean, popUpTo: Any?, options: Any?, singleTop: Boolean, mask: Int) :
        this(destination, popUpTo)

    override fun toString() = "${javaClass.simpleName}(destination=$destination, popUpTo=$popUpTo)"
}
