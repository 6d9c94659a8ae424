/*
 * Gives the shared unit value another name; it has no instances.
 */
package core;

/** The unit result under the name the view-model action handler uses. */
public final class UnitValue {

    public static final lang.UnitValue VALUE = lang.UnitValue.INSTANCE;

    private UnitValue() {
    }
}
