/*
 * A lambda can implement get(), and invoke() returns its result.
 */
package providers

/** Gives an instance on each get(); as a function of no argument, invoke() is get(). */
fun interface InstanceProvider : functions.NullaryFunction {
    fun get(): Any?

    override fun invoke(): Any? = get()
}
