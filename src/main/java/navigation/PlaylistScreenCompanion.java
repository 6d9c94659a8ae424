/*
 * Empty holder behind PlaylistScreen.Companion; it defines no factory.
 */
package navigation;

public final class PlaylistScreenCompanion {
}
