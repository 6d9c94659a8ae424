/*
 * Renders SlotRenderer and TextSlotRenderer into a RenderScope and checks the texts it records.
 * SlotRenderer's second argument picks how the subject becomes a role label: case 0 handles a
 * RoleIdentity, and case 1 maps documents by category and link type and maps linked identities to
 * parent. TextSlotRenderer's second argument picks the member name, the feed summary or the web
 * address of an EnrollmentState, and shows an empty string when that part is missing.
 */
package app.sync;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import accounts.Membership;
import composition.RenderScope;
import enrollment.EnrollmentState;
import enrollment.EnrollmentViewModel;
import environment.Environment;
import environment.EnvironmentSource;
import errors.UnmatchedCaseException;
import feeds.FeedSummary;
import identity.DocumentCategory;
import identity.GenericDocument;
import identity.Identity;
import identity.LinkType;
import identity.LinkedIdentity;
import identity.Role;
import identity.RoleIdentity;
import navigation.AppConfig;
import resources.ResourceStrings;
import util.RoleLabels;
import web.WebAddress;

public class SlotRenderersTest {

    /** What the slot shows, rendered with the given changed flags. */
    private static List<String> shown(Object slot, boolean skipping, int changed) {
        // Each renderer is a two-argument function of the scope and the changed bits, and the
        // scope collects the shown texts in order.
        RenderScope scope = new RenderScope(skipping);
        ((functions.BinaryFunction) slot).invoke(scope, changed);
        return scope.getShown();
    }

    private static String label(Role role) {
        return ResourceStrings.text(RoleLabels.of(role));
    }

    @Test
    public void roleSlotsShowTheRoleLabels() {
        // The expected labels come from RoleLabels and ResourceStrings, so only this key is pinned
        // to a literal.
        assertEquals("string:student", RoleLabels.of(Role.STUDENT).getKey());
        assertEquals(singletonList(label(Role.TEACHER)), shown(new SlotRenderer(new RoleIdentity("t", Role.TEACHER), 0), false, 0));
        assertEquals(singletonList(label(Role.STUDENT)), shown(new SlotRenderer(new RoleIdentity("s", Role.STUDENT), 1), false, 0));
        // A document shows its category's role, or parent when linked through a parent.
        assertEquals(singletonList(label(Role.TEACHER)),
                shown(new SlotRenderer(new GenericDocument("d", LinkType.DIRECT, DocumentCategory.STAFF_RECORD), 1), false, 0));
        assertEquals(singletonList(label(Role.PARENT)),
                shown(new SlotRenderer(new GenericDocument("d", LinkType.VIA_PARENT, DocumentCategory.STAFF_RECORD), 1), false, 0));
        assertEquals(singletonList(label(Role.PARENT)), shown(new SlotRenderer(new LinkedIdentity("l", "child"), 1), false, 0));
        // Case 0 given a LinkedIdentity ends in ClassCastException rather than a parent label, so
        // linked identities need case 1.
        assertThrows(ClassCastException.class, () -> shown(new SlotRenderer(new LinkedIdentity("l", "child"), 0), false, 0));
        Identity unknown = new Identity() {
            @Override
            public String identifier() {
                return "x";
            }
        };
        // An identity of no known type matches none of case 1's branches and throws
        // UnmatchedCaseException.
        assertThrows(UnmatchedCaseException.class, () -> shown(new SlotRenderer(unknown, 1), false, 0));

        // A skipping composition whose parameters are unchanged (changed 2) skips the group.
        RenderScope skipping = new RenderScope(true);
        new SlotRenderer(new RoleIdentity("t", Role.TEACHER), 0).invoke(skipping, 2);
        assertTrue(skipping.getShown().isEmpty());
        assertEquals(1, skipping.getSkippedGroups());
        // Changed 3 in a skipping scope still renders, so the renderer decides from the changed
        // bits and not from skipping alone.
        assertEquals(1, shown(new SlotRenderer(new RoleIdentity("t", Role.TEACHER), 0), true, 3).size());
    }

    @Test
    public void textSlotsShowTheEnrollmentOrNothing() {
        EnrollmentState full = new EnrollmentState(new Membership(null, "Ada L."), new FeedSummary("North", 3),
                new WebAddress("https://north.example"));
        assertEquals(singletonList("Ada L."), shown(new TextSlotRenderer(full, 0), false, 0));
        // Kind 1 formats the feed as its name followed by the count in brackets, so a feed named
        // North with 3 publications shows "North (3 publications)".
        assertEquals(singletonList("North (3 publications)"), shown(new TextSlotRenderer(full, 1), false, 0));
        assertEquals(singletonList("https://north.example"), shown(new TextSlotRenderer(full, 2), false, 0));
        EnrollmentState empty = new EnrollmentState(new Membership(null, null), new FeedSummary(null, 0), null);
        // With a null name, a null feed name with count 0 and no address, each kind shows one
        // empty string rather than "null" or no text.
        for (int kind = 0; kind < 3; kind++) {
            assertEquals(singletonList(""), shown(new TextSlotRenderer(empty, kind), false, 0));
        }
        // A null FeedSummary also gives an empty string for kind 1.
        assertEquals(singletonList(""), shown(new TextSlotRenderer(new EnrollmentState(null, null, null), 1), false, 0));
        // The enrolment screen shows the school URL it uploads to, the one its view model was created with.
        EnrollmentViewModel enrolling = new EnrollmentViewModel(new AppConfig(new WebAddress("https://south.example/enrol")),
                new EnvironmentSource(Environment.PRODUCTION));
        // No effect runs first: the address is already in the state once the view model is built.
        assertEquals(singletonList("https://south.example/enrol"), shown(new TextSlotRenderer(enrolling.state.getValue(), 2), false, 0));
    }
}
