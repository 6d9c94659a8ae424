/*
 * Resolves a fixed integer index to one string resource descriptor when invoked, with its own key
 * set separate from the sibling resource classes. invoke switches on the stored index and returns
 * a new StringResource pairing a key prefixed with "string:" with the items Helpers.resourceItems
 * builds from a shared file path and two long values chosen per key. Cases 0 to 28 are explicit,
 * and every other index, including negative ones, falls through to the day key.
 */
package app.strings;

import functions.NoArgFunction;

import resources.StringResource;

import util.Helpers;

public final class StringResourcesC implements NoArgFunction {

    /**
     * Set once in the constructor and never changed; it is the only input that decides which
     * branch of invoke runs.
     */
    public final int index;

    /**
     * The index is not validated, so a mistyped value still yields a resource, namely the default
     * day key, instead of failing.
     */
    public StringResourcesC(int index) {
        this.index = index;
    }

    /**
     * Returns Object, which callers must cast to StringResource. Every call allocates a new
     * StringResource, since nothing is stored between calls.
     */
    @Override
    public Object invoke() {
        // Labels 0 to 28 are each used once. Because callers refer to keys only by index, swapping
        // two cases swaps the text every holder of those indexes receives.
        switch (this.index) {
            case 0:
                // Index 0 gives child_dob_label. The path is the same compile-time constant in
                // every branch, so it must be changed everywhere at once if it ever moves.
                return new StringResource("string:child_dob_label", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3914L, 51L
                ));
            case 1:
                return new StringResource("string:child_gender_label", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 3966L, 46L
                ));
            case 2:
                return new StringResource(
                        "string:child_name_label", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 4013L, 40L
                ));
            case 3:
                return new StringResource("string:child_note", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 4054L, 66L
                ));
            case 4:
                return new StringResource(
                        "string:child_profile_title", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 4121L, 47L
                ));
            case 5:
                return new StringResource(
                        "string:choose_item_type", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 4169L, 48L
                ));
            case 6:
                return new StringResource(
                        "string:choose_section_type", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 4218L, 55L
                ));
            case 7:
                // The add key at index 7 sits among class-related keys, so a key's position does
                // not follow its name.
                return new StringResource("string:add", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 1236L, 15L
                ));
            case 8:
                return new StringResource(
                        "string:class_name", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 4344L, 34L
                ));
            case 9:
                return new StringResource(
                        "string:add_from_a_link", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 621L, 43L
                ));
            case 10:
                return new StringResource(
                        "string:class_name_or_school_name", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 4274L, 69L
                ));
            case 11:
                return new StringResource("string:classes", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 4379L, 27L
                ));
            case 12:
                return new StringResource("string:clazz", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 4407L, 21L
                ));
            case 13:
                // close (index 13) and close_button (index 14) are separate keys with their own
                // value pairs; one name extending the other does not make them interchangeable.
                return new StringResource("string:close", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 4458L, 21L
                ));
            case 14:
                // Example trace: new StringResourcesC(14).invoke() takes this branch and returns
                // the close_button resource, not close.
                return new StringResource(
                        "string:close_button", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 4429L, 28L
                ));
            case 15:
                return new StringResource("string:code", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 4646L, 20L
                ));
            case 16:
                return new StringResource(
                        "string:code_private_info", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 4480L, 165L
                ));
            case 17:
                return new StringResource(
                        "string:collapse_pending_invites", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 4667L, 72L
                ));
            case 18:
                return new StringResource(
                        "string:collapse_students", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 4740L, 57L
                ));
            case 19:
                return new StringResource(
                        "string:add_a_new_report", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 315L, 48L
                ));
            case 20:
                return new StringResource(
                        "string:add_from_link", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 665L, 41L
                ));
            case 21:
                return new StringResource("string:collapse_teachers", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 4798L, 57L
                ));
            case 22:
                return new StringResource(
                        "string:custom_period", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 5627L, 73L
                ));
            case 23:
                return new StringResource(
                        "string:completion_rate", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 4856L, 43L
                ));
            case 24:
                // daily at index 24 is unrelated to day in the default branch; they are separate
                // keys with different value pairs.
                return new StringResource(
                        "string:daily", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 5701L, 37L
                ));
            case 25:
                return new StringResource("string:date", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 5940L, 20L
                ));
            case 26:
                return new StringResource(
                        "string:date_later", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 5739L, 74L
                ));
            case 27:
                return new StringResource(
                        "string:date_of_birth", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 5898L, 41L
                ));
            case 28:
                // date_of_birth_in_future at index 28 is the last explicit case. A new key here
                // would need label 29, which would take that index away from the default.
                return new StringResource(
                        "string:date_of_birth_in_future", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 5814L, 83L
                ));
            // Catches 29 and every index outside 0 to 28, so -1, 29 and 1000 all give the day
            // resource.
            default:
                return new StringResource("string:day", Helpers.resourceItems(
                        "composeResources/world.respect.shared.generated.resources/values/strings" +
                                ".commonMain.cvr", 5961L, 15L
                ));
        }
    }
}
