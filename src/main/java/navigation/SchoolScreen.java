/*
 * Route value for a school screen, by URL. It defines no equals, so instances compare by identity;
 * toString prints the URL.
 */
package navigation;

/** A school's screen, by its URL. */
public final class SchoolScreen {

    public static final SchoolScreenCompanion Companion = new SchoolScreenCompanion();

    public final String url;

    public SchoolScreen(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "SchoolScreen(" + url + ")";
    }
}
