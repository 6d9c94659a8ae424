/*
 * Lets a Java implementer write create(), and invoke() just forwards to it.
 */
package functions;

/** A function of no argument whose body is named create. */
public interface Initializer extends NullaryFunction {

    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
