/*
 * A command runner that executes the command it is given at once, on the caller's thread, whatever
 * case it was built with.
 */
package hi

/** A merged lambda picked by case number; case 12, the only one picked, runs the command it is given at once. */
class i(@Suppress("unused") private val case: Int) : (() -> Unit) -> Unit {
    override fun invoke(command: () -> Unit) = command()
}
