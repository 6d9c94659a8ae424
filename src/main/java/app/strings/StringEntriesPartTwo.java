/*
 * A second table of the same shape: an index picks one string resource entry. provideEntry builds
 * each entry fresh from a key and a ResourceItems value that names the shared commonMain strings
 * .cvr file and two long values. Indexes 0 to 28 have their own cases, and any other int, 29
 * included, gets the default entry. StringResources passes every index from 0 to 29 to
 * ResourceLoader.lazy once and keeps most results in fields named stringG plus the index.
 */
package app.strings;

import items.ResourceItems;
import resources.StringResource;
import providers.Provider;

/**
 * Follows the same Provider contract as StringEntriesPartOne but holds a different set of keys.
 * The two classes share no state, and each instance holds only its own index.
 */
public final class StringEntriesPartTwo implements Provider {
    /**
     * Public, final and unchecked: whatever int the constructor received stays here for the life
     * of the object.
     */
    public final int index;

    /**
     * There is no validation, so new StringEntriesPartTwo(30) is accepted and later yields the
     * string:expand_teachers entry from the default branch.
     */
    public StringEntriesPartTwo(int i) {
        this.index = i;
    }

    /**
     * Creates a new StringResource on every call and returns it as Object, so any caller that
     * needs a StringResource must cast it.
     */
    @Override // providers.Provider
    public final Object provideEntry() {
        // Case numbers do not follow key order: string:create_passkey sits at 5, and string:copy
        // sits at 23 between two error entries. The index is the only link between a
        // StringResources field and its key, so reordering cases silently changes what those
        // fields hold.
        switch (this.index) {
            case 0:
                return new StringResource("string:edit_playlist", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6821L, 41L));
            case 1:
                return new StringResource("string:edit_report", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6863L, 35L));
            case 2:
                return new StringResource("string:email", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6920L, 21L));
            case 3:
                return new StringResource("string:empty_data", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6942L, 34L));
            case 4:
                return new StringResource("string:empty_list", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7310L, 34L));
            case 5:
                return new StringResource("string:create_passkey", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5367L, 42L));
            case 6:
                // Three related keys sit at indexes 6, 7 and 8. StringResources keeps index 7 in
                // stringG7 and index 8 in stringG8, but drops the result for index 6.
                return new StringResource("string:empty_list_description", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7203L, 106L));
            case 7:
                return new StringResource("string:empty_list_description_admin", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6977L, 100L));
            case 8:
                return new StringResource("string:empty_list_description_non_admin", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7078L, 124L));
            case 9:
                return new StringResource("string:end_date_label", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7345L, 34L));
            case 10:
                return new StringResource("string:enrollment_for", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7380L, 46L));
            case 11:
                // Index 11 is the first index of this class that StringResources passes, and it
                // keeps the result in stringG11.
                return new StringResource("string:continue_using_fingerprint_or", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5001L, 109L));
            case 12:
                return new StringResource("string:enter_code_label", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7427L, 48L));
            case 13:
                return new StringResource("string:enter_invite_code_message", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7476L, 109L));
            case 14:
                return new StringResource("string:enter_link", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7586L, 34L));
            case 15:
                return new StringResource("string:enter_roll_number", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7621L, 49L));
            case 16:
                return new StringResource("string:created", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5488L, 27L));
            case 17:
                return new StringResource("string:enter_school_link", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7671L, 101L));
            case 18:
                return new StringResource("string:equals", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7773L, 26L));
            case 19:
                return new StringResource("string:error_assign_qr_code", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7800L, 60L));
            case 20:
                return new StringResource("string:error_link_message", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7861L, 106L));
            case 21:
                return new StringResource("string:error_qr_already_assigned", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7968L, 101L));
            case 22:
                return new StringResource("string:error_unexpected_result_type", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8070L, 80L));
            case 23:
                // Index 23 backs stringG23, the second field of this class assigned in
                // StringResources.
                return new StringResource("string:copy", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5281L, 20L));
            case 24:
                return new StringResource("string:error_unknown", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8151L, 33L));
            case 25:
                return new StringResource("string:example_url_placeholder", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8185L, 51L));
            case 26:
                return new StringResource("string:expand_pending_invites", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8237L, 66L));
            case 27:
                return new StringResource("string:created_at", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5410L, 34L));
            case 28:
                return new StringResource("string:expand_students", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8304L, 51L));
            // Serves index 29, which StringResources keeps in stringG29, and any out-of-range
            // index. All of them get the same key, with no error.
            default:
                return new StringResource("string:expand_teachers", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8356L, 51L));
        }
    }
}
