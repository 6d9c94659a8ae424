/*
 * Turns a fixed integer index into one string resource descriptor on demand. The index is set at
 * construction, and because the class is a NoArgFunction, a caller can hold the instance and run
 * invoke whenever the resource is needed. Each invoke switches on the index and builds a new
 * StringResource from a key prefixed with "string:" plus the items Helpers.resourceItems returns
 * for one shared file path and a pair of long values specific to that key. Indexes 0 to 28 each
 * have their own case, and every other value falls to the default branch.
 */
package app.strings;

import functions.NoArgFunction;

import resources.StringResource;

import util.Helpers;

public final class StringResourcesA implements NoArgFunction {

    /**
     * Chosen once and never changed, so one instance always resolves to the same key. The index is
     * the only state, and so the only thing that differs between instances.
     */
    public final int index;

    /**
     * There is no range check: negative or very large values are accepted here and only resolve,
     * to the default key, when invoke runs.
     */
    public StringResourcesA(int index) {
        this.index = index;
    }

    /**
     * Declared to return Object, so callers must cast the result to StringResource. Nothing is
     * cached, so each call allocates a new StringResource and calls Helpers.resourceItems again.
     */
    @Override
    public Object invoke() {
        // Case labels run without gaps from 0 to 28, and the index-to-key pairing does not follow
        // key order, so a key cannot be inferred from its neighbours. An index only has meaning
        // together with this class: the same number in the other resource classes gives a
        // different key.
        switch (this.index) {
            case 0:
                // Index 0 gives the age_group key. Every branch passes the same path, built from
                // two string literals that the compiler joins into one constant, so a change to
                // the path must be repeated in every branch.
                return new StringResource(
                        "string:age_group", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 1308L, 29L
                ));
            case 1:
                return new StringResource("string:all", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 1663L, 15L
                ));
            case 2:
                return new StringResource(
                        "string:allow_multiple_people_to_use_this_invite", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 1338L, 104L
                ));
            case 3:
                // add_app sits between allow_* keys at index 3. Moving a key to another index
                // changes what every existing holder of that index receives.
                return new StringResource("string:add_app", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 400L, 27L
                ));
            case 4:
                return new StringResource(
                        "string:allow_students_select_account", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 1443L, 113L
                ));
            case 5:
                return new StringResource(
                        "string:allow_students_select_description", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 1557L, 105L
                ));
            case 6:
                return new StringResource(
                        "string:already_have_account", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 1679L, 64L
                ));
            case 7:
                // Example: new StringResourcesA(7).invoke() returns the accept_invite resource,
                // whatever indexes 6 and 8 hold.
                return new StringResource("string:accept_invite", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 99L, 41L
                ));
            case 8:
                return new StringResource("string:android6_warning", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 1744L, 196L
                ));
            case 9:
                return new StringResource(
                        "string:anyone_in_my_school", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 1941L, 55L
                ));
            case 10:
                return new StringResource(
                        "string:anyone_with_the_link", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 1997L, 56L
                ));
            case 11:
                return new StringResource("string:app", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2456L, 15L
                ));
            case 12:
                return new StringResource(
                        "string:app_link_provided_message", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2054L, 117L
                ));
            case 13:
                return new StringResource("string:app_name", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2172L, 28L
                ));
            case 14:
                // add_assignment at index 14 is surrounded by app_* keys. Each key must stay
                // paired with its own two long values when branches are edited or reordered.
                return new StringResource("string:add_assignment", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 428L, 42L
                ));
            case 15:
                return new StringResource("string:app_version", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2201L, 35L
                ));
            case 16:
                return new StringResource("string:application", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2237L, 35L
                ));
            case 17:
                return new StringResource(
                        "string:approval_not_required_until", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2273L, 75L
                ));
            case 18:
                return new StringResource(
                        "string:approval_required", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2349L, 49L
                ));
            case 19:
                return new StringResource("string:accounts", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 164L, 28L
                ));
            case 20:
                // apps (index 20) and apps_detail (index 21) are separate keys, each with its own
                // pair of values, even though one name is a prefix of the other.
                return new StringResource("string:apps", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2435L, 20L
                ));
            case 21:
                return new StringResource("string:apps_detail", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2399L, 35L
                ));
            case 22:
                return new StringResource("string:ascending", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2472L, 29L
                ));
            case 23:
                return new StringResource(
                        "string:assessment_type", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2502L, 67L
                ));
            case 24:
                // assign at index 24 and assigned at index 28 are distinct keys, so similar names
                // must not share a branch.
                return new StringResource("string:assign", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2889L, 22L
                ));
            case 25:
                return new StringResource(
                        "string:add_book_cover", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 471L, 42L
                ));
            case 26:
                return new StringResource(
                        "string:assign_new_badge_replace", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2570L, 68L
                ));
            case 27:
                return new StringResource(
                        "string:assign_qr_code_badge", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2639L, 56L
                ));
            case 28:
                return new StringResource("string:assigned", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2696L, 28L
                ));
            // Catches index 29 and every value outside 0 to 28, so -1, 29 and 500 all give the
            // assignment key. Adding a case 29 would change what index 29 returns, while other
            // out-of-range values would still land here.
            default:
                return new StringResource("string:assignment", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2854L, 34L
                ));
        }
    }
}
