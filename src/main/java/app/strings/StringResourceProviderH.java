/*
 * Maps a fixed integer index to one of thirty string resources, each built from a key name and a
 * resource path passed to items.ResourceItems.of. The index is set at construction and read only
 * when invoke runs, so one provider instance always yields the same key on every call. invoke
 * creates a new StringResource each time instead of holding one, and exposes it through the
 * Initializer contract as a plain Object. No index is rejected: values 0 to 28 pick their own
 * case, and anything else falls through to the default.
 */
package app.strings;

import resources.StringResource;

// Builds the string resource selected by index.
public final class StringResourceProviderH implements initializers.Initializer {

    /**
     * Chooses the case for invoke. Being final, it means one instance never changes which string
     * it returns. There is no range check, so an int such as 30 or -1 is stored as given.
     */
    public final int index;

    /**
     * Accepts any int without validation. An out-of-range index only shows up later, as the
     * default key from invoke, and never as an exception here.
     */
    public StringResourceProviderH(int index) {
        this.index = index;
    }

    /**
     * Each call constructs a fresh StringResource, so two calls on the same instance return
     * distinct objects built from identical arguments. Callers receive Object and must cast to
     * StringResource themselves.
     */
    @Override
    public final Object invoke() {
        // Case numbers do not follow alphabetical key order: index 5 yields copy_invite_code,
        // index 8 yields created_by among the f keys, and 17 and 19 hold copy_link and
        // creating_account_for. Renumbering or reordering cases changes which string an existing
        // index returns.
        switch (this.index) {
            case 0:
                // Every case passes the same resource path literal. Only the key name and the two
                // long arguments differ, and those long values are forwarded unchanged.
                return new StringResource("string:export_data", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8408L, 35L));
            case 1:
                return new StringResource("string:external_link", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8444L, 41L));
            case 2:
                return new StringResource("string:family_member", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8529L, 41L));
            case 3:
                // The long arguments do not rise with the index: index 2 passes 8529 while index 3
                // passes 8486. Sorting cases by either number would therefore change which key
                // each index returns.
                return new StringResource("string:family_members", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8486L, 42L));
            case 4:
                return new StringResource("string:female", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8571L, 22L));
            case 5:
                return new StringResource("string:copy_invite_code", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5111L, 52L));
            case 6:
                return new StringResource("string:field", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8652L, 21L));
            case 7:
                return new StringResource("string:field_required_prompt", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8594L, 57L));
            case 8:
                return new StringResource("string:created_by", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5445L, 42L));
            case 9:
                return new StringResource("string:filters", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8674L, 27L));
            case 10:
                return new StringResource("string:first_name", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8738L, 34L));
            case 11:
                return new StringResource("string:first_names", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8702L, 35L));
            case 12:
                return new StringResource("string:from", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8773L, 20L));
            case 13:
                return new StringResource("string:gender", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8825L, 22L));
            case 14:
                return new StringResource("string:gender_literal", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8794L, 30L));
            case 15:
                return new StringResource("string:get_started", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8848L, 35L));
            case 16:
                return new StringResource("string:grade_level", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8884L, 35L));
            case 17:
                return new StringResource("string:copy_link", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5164L, 29L));
            case 18:
                return new StringResource("string:graph_data", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8920L, 34L));
            case 19:
                return new StringResource("string:creating_account_for", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5516L, 60L));
            case 20:
                return new StringResource("string:greater", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9016L, 27L));
            case 21:
                // greater_or_equal sits at 21, after greater at 20, yet its first long argument
                // 8955 is lower than the 9016 used for greater. The case label, not those values,
                // decides what each index returns.
                return new StringResource("string:greater_or_equal", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8955L, 60L));
            case 22:
                return new StringResource("string:home", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9044L, 20L));
            case 23:
                return new StringResource("string:hour_unit", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9065L, 21L));
            case 24:
                return new StringResource("string:how_passkey_works", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9087L, 49L));
            case 25:
                return new StringResource("string:i_am_parent", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9137L, 39L));
            case 26:
                return new StringResource("string:i_am_student", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9177L, 40L));
            case 27:
                return new StringResource("string:i_have_an_invite_code", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9218L, 57L));
            case 28:
                return new StringResource("string:in_list", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9276L, 27L));
            // Reached for 29 and for every other unlisted index, negatives included.
            // StringResources relies on 29 landing here for copyOfPlaylist.
            default:
                // Because this branch catches every unmatched value, a mistyped index quietly
                // yields the copy_of_playlist key instead of failing.
                return new StringResource("string:copy_of_playlist", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5194L, 44L));
        }
    }
}
