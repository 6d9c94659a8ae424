/*
 * Factory for PublicationScreen: create hands url, playlistFeedUrl and hrefLang to the constructor
 * in that order.
 */
package navigation;

import net.WebUrl;

public final class PublicationScreenCompanion {

    /** The third argument is always null from the callers and is not kept. */
    public static PublicationScreen create(WebUrl url, WebUrl playlistFeedUrl, Object unused, String hrefLang) {
        return new PublicationScreen(url, playlistFeedUrl, hrefLang);
    }
}
