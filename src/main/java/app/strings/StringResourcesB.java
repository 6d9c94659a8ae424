/*
 * Maps a fixed integer index to one string resource descriptor in the same way as the sibling
 * resource classes, but with its own set of keys. Each invoke switches on the stored index and
 * constructs a new StringResource from a key prefixed with "string:" and the items
 * Helpers.resourceItems builds from one shared file path and a key-specific pair of long values.
 * Indexes 0 to 28 have explicit cases, and any other value gives the default chart_type key. The
 * same index in another of these classes selects a different key.
 */
package app.strings;

import functions.NoArgFunction;

import resources.StringResource;

import util.Helpers;

public final class StringResourcesB implements NoArgFunction {

    /**
     * Fixed for the life of the instance, so repeated invoke calls always describe the same key.
     */
    public final int index;

    /**
     * Accepts any int, including negatives. Out-of-range values are not rejected and simply reach
     * the default branch when invoke runs.
     */
    public StringResourcesB(int index) {
        this.index = index;
    }

    /**
     * The result is typed as Object and must be cast by the caller. No result is kept, so each
     * call creates a fresh StringResource and calls Helpers.resourceItems again.
     */
    @Override
    public Object invoke() {
        // Each label from 0 to 28 is used once. Renumbering a case silently changes the resource
        // returned to every caller that already holds that index.
        switch (this.index) {
            case 0:
                // Index 0 gives assignment_name. As in every branch, the two path literals form
                // one compile-time constant shared by all cases, so editing the path means editing
                // each branch.
                return new StringResource(
                        "string:assignment_name", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2725L, 43L
                ));
            case 1:
                // active at index 1 sits among assignment_* keys, so neighbouring indexes say
                // nothing about a key's name.
                return new StringResource("string:active", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 250L, 22L
                ));
            case 2:
                return new StringResource(
                        "string:assignment_tasks", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2769L, 48L
                ));
            case 3:
                return new StringResource("string:assignments", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2818L, 35L
                ));
            case 4:
                // at (index 4) and at_least_one_series_required (index 5) are distinct keys with
                // their own value pairs; one being a prefix of the other does not link them.
                return new StringResource("string:at", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3035L, 14L
                ));
            case 5:
                return new StringResource(
                        "string:at_least_one_series_required", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2912L, 76L
                ));
            case 6:
                return new StringResource(
                        "string:add_clazz", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 514L, 29L
                ));
            case 7:
                return new StringResource(
                        "string:attendance_percentage", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 2989L, 45L
                ));
            case 8:
                return new StringResource(
                        "string:average_content_usage_duration_per_user", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3050L, 99L
                ));
            case 9:
                return new StringResource("string:average_duration", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3150L, 48L
                ));
            case 10:
                return new StringResource("string:average_score", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3199L, 41L
                ));
            case 11:
                return new StringResource(
                        "string:average_usage_time_per_user", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3241L, 71L
                ));
            case 12:
                // Example trace: new StringResourcesB(12).invoke() matches case 12 and returns the
                // back resource.
                return new StringResource("string:back", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3313L, 20L
                ));
            case 13:
                return new StringResource(
                        "string:active_days_per_user", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 193L, 56L
                ));
            case 14:
                return new StringResource("string:badge", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3334L, 21L
                ));
            case 15:
                return new StringResource("string:bar_chart", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3356L, 29L
                ));
            case 16:
                return new StringResource(
                        "string:blank_template", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3386L, 42L
                ));
            case 17:
                return new StringResource(
                        "string:add_directory", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 544L, 41L
                ));
            case 18:
                return new StringResource("string:browse", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3512L, 22L
                ));
            case 19:
                // browse_description at index 19 follows browse at index 18. The two must stay
                // paired with their own value pairs if either moves.
                return new StringResource(
                        "string:browse_description", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3429L, 82L
                ));
            case 20:
                return new StringResource(
                        "string:camera_access_required", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3535L, 62L
                ));
            case 21:
                return new StringResource(
                        "string:camera_permission", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3598L, 105L
                ));
            case 22:
                return new StringResource("string:cancel", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3704L, 22L
                ));
            case 23:
                return new StringResource("string:change", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3828L, 22L
                ));
            case 24:
                return new StringResource(
                        "string:change_password", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3727L, 43L
                ));
            case 25:
                return new StringResource("string:activity_verb", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 273L, 41L
                ));
            case 26:
                return new StringResource(
                        "string:change_qr_code_badge", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3771L, 56L
                ));
            case 27:
                return new StringResource("string:chapter", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3851L, 27L
                ));
            case 28:
                // add_filter at index 28 is the last explicit case. A key added after it would
                // need case 29, which would take that index away from the default.
                return new StringResource("string:add_filter", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 586L, 34L
                ));
            // Reached for 29 and for every index outside 0 to 28, so 29, 30 and -1 all give the
            // chart_type resource.
            default:
                return new StringResource("string:chart_type", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3879L, 34L
                ));
        }
    }
}
