/*
 * Builds FeedScreen values from Java; createDefault passes url, extras and resultRoute straight to
 * the FeedScreen constructor.
 */
package navigation;

import java.util.Map;

import net.WebUrl;

public final class FeedScreenCompanion {

    /** The Java form of create with its last parameter defaulted (mask 8). */
    public static FeedScreen createDefault(FeedScreenCompanion companion, WebUrl url, Map<String, String> extras,
                                           ResultRoute resultRoute, int mask) {
        return new FeedScreen(url, extras, resultRoute);
    }
}
