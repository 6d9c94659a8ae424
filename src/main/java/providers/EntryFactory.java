/*
 * Java implementers write only createEntry; the default invoke() returns its result.
 */
package providers;

/** A function of no argument whose body is named createEntry. */
public interface EntryFactory extends functions.NullaryFunction {

    Object createEntry();

    @Override
    default Object invoke() {
        return createEntry();
    }
}
