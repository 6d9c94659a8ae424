/*
 * Route value for the assign screen: it holds the publication context and prints as
 * AssignScreen(context). It defines no equals, so two instances compare by identity.
 */
package navigation;

import routing.PublicationContext;

/** Assigns a publication to a class. */
public final class AssignScreen {

    public static final AssignScreenCompanion Companion = new AssignScreenCompanion();

    public final PublicationContext publication;

    public AssignScreen(PublicationContext publication) {
        this.publication = publication;
    }

    @Override
    public String toString() {
        return "AssignScreen(" + publication + ")";
    }
}
