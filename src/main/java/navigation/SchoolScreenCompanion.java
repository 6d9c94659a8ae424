/*
 * Empty holder behind SchoolScreen.Companion; it defines no factory.
 */
package navigation;

public final class SchoolScreenCompanion {
}
