/*
 * Factory for AssignScreen: create wraps the publication context in a new screen.
 */
package navigation;

import routing.PublicationContext;

public final class AssignScreenCompanion {

    /** The first argument is always null from the callers and is not kept. */
    public static AssignScreen create(Object unused, PublicationContext publication) {
        return new AssignScreen(publication);
    }
}
