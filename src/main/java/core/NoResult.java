package core;

/** The result of a function that returns nothing: Kotlin's Unit under this name. */
public final class NoResult {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
