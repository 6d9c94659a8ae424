/*
 * Route value for a playlist screen, with public final fields. It defines no equals, so two
 * screens with the same url and result route are still unequal; toString prints both fields.
 */
package navigation;

/** A playlist's screen: the playlist feed URL and the encoded result route, or null for none. */
public final class PlaylistScreen {

    public static final PlaylistScreenCompanion Companion = new PlaylistScreenCompanion();

    public final String url;

    public final String resultRoute;

    public PlaylistScreen(String url, String resultRoute) {
        this.url = url;
        this.resultRoute = resultRoute;
    }

    @Override
    public String toString() {
        return "PlaylistScreen(" + url + ", resultRoute=" + resultRoute + ")";
    }
}
