/*
 * Static helpers that the Java code calls to compare values and reject nulls; each check throws
 * its own exception type and message, so the failing name shows in the stack trace.
 */
package runtime;

/**
 * Null checks and null-safe equality for the app's Java code.
 */
public final class Checks {

    /**
     * The private constructor keeps other classes from making instances.
     */
    private Checks() {
    }

    /**
     * Two nulls are equal and a null never equals a non-null; otherwise first's equals decides, so
     * the argument order matters when equals is not symmetric.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * For example, a null named "title" fails with NullPointerException "title must not be null".
     */
    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /** The same null-safe equality under the name the view-model action handler uses. */
    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    /** A parameter declared non-null that arrives null fails here, naming the parameter. */
    public static void requireParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** A value that must be there to go on; a null fails here, naming it. */
    public static void requireNotNull(String name, Object value) {
        // Unlike the other checks, this throws IllegalStateException, so a caller catching only
        // NullPointerException does not catch it.
        if (value == null) {
            throw new IllegalStateException(name + " is required");
        }
    }

    /** Reading a late-initialised property before it is set. */
    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
