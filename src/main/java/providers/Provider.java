/*
 * Java implementers write only provideEntry; the default invoke() returns its result.
 */
package providers;

/** A function of no argument whose body is named provideEntry. */
public interface Provider extends functions.NullaryFunction {

    Object provideEntry();

    @Override
    default Object invoke() {
        return provideEntry();
    }
}
