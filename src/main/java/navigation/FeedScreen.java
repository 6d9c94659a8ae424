/*
 * Route value for a feed screen. The constructor stores the caller's extras map itself, not a
 * copy. The class defines no equals, so instances compare by identity; toString prints all three
 * fields.
 */
package navigation;

import java.util.Map;

import net.WebUrl;

/** A feed's screen: its URL, the extra parameters it passes on, and the result it is to hand back. */
public final class FeedScreen {

    public static final FeedScreenCompanion Companion = new FeedScreenCompanion();

    public final WebUrl baseUrl;

    public final Map<String, String> extras;

    public final ResultRoute resultRoute;

    public FeedScreen(WebUrl baseUrl, Map<String, String> extras, ResultRoute resultRoute) {
        this.baseUrl = baseUrl;
        this.extras = extras;
        this.resultRoute = resultRoute;
    }

    @Override
    public String toString() {
        return "FeedScreen(" + baseUrl + ", extras=" + extras + ", resultRoute=" + resultRoute + ")";
    }
}
