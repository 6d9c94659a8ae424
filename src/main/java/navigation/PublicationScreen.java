/*
 * Route value for a publication screen: the publication's URL, the playlist feed it was opened
 * from, and its href language. It defines no equals, so instances compare by identity; toString
 * prints the feed URL after playlist=.
 */
package navigation;

import net.WebUrl;

/** A publication's screen, opened from a playlist feed, in the language of its href. */
public final class PublicationScreen {

    public static final PublicationScreenCompanion Companion = new PublicationScreenCompanion();

    public final WebUrl url;

    public final WebUrl playlistFeedUrl;

    public final String hrefLang;

    public PublicationScreen(WebUrl url, WebUrl playlistFeedUrl, String hrefLang) {
        this.url = url;
        this.playlistFeedUrl = playlistFeedUrl;
        this.hrefLang = hrefLang;
    }

    @Override
    public String toString() {
        return "PublicationScreen(" + url + ", playlist=" + playlistFeedUrl + ", hrefLang=" + hrefLang + ")";
    }
}
