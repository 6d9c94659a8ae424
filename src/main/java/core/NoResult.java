/*
 * Gives the shared unit value another name; it has no instances.
 */
package core;

/** The unit result under the name builder lambdas use. */
public final class NoResult {

    public static final lang.UnitValue INSTANCE = lang.UnitValue.INSTANCE;

    private NoResult() {
    }
}
