/*
 * Turns an index into one string resource entry. The constructor stores the index, and
 * provideEntry switches on it to build a new StringResource from a key and a ResourceItems value.
 * That ResourceItems value always names the same commonMain strings .cvr file plus two long
 * values. Indexes 0 to 28 each pick their own key, and every other int, 29 included, falls through
 * to the default entry. StringResources wraps instances of this class with ResourceLoader.lazy,
 * passing each index from 0 to 29 once.
 */
package app.strings;

import items.ResourceItems;
import resources.StringResource;
import providers.Provider;

/**
 * Implementing Provider lets ResourceLoader.lazy accept an instance without knowing which key it
 * holds. Being final, the class cannot be subclassed, so no subclass can override the index-to-key
 * table.
 */
public final class StringEntriesPartOne implements Provider {
    /**
     * Set once by the constructor and public for reading. It is never range-checked, so a bad
     * value only shows up later as the default entry.
     */
    public final int index;

    /**
     * Takes any int, negatives included. For example, new StringEntriesPartOne(29) and new
     * StringEntriesPartOne(-1) both later produce the string:congratulation entry.
     */
    public StringEntriesPartOne(int i) {
        this.index = i;
    }

    /**
     * Builds a new StringResource on each call, and nothing is cached in this class. The declared
     * return type is Object, so any caller that needs a StringResource must cast the result.
     */
    @Override // providers.Provider
    public final Object provideEntry() {
        // The keys are not in alphabetical order, and the first long value does not rise with the
        // index: case 13 (string:count, 5302) sits between case 12 (6365) and case 14 (6421).
        // Renumbering a case moves its key to another index, and every StringResources field built
        // with that index then holds a different entry.
        switch (this.index) {
            // Index 0 is the one passed when StringResources builds stringF0, so stringF0 and
            // getStringF0 are tied to this case.
            case 0:
                // Every case repeats the same file path; only the key and the pair of long values
                // change. Adding an entry means adding a new case with its own key and pair.
                return new StringResource("string:delete", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6033L, 22L));
            case 1:
                return new StringResource("string:delete_this_passkey", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5977L, 55L));
            case 2:
                return new StringResource("string:copy_playlist", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5239L, 41L));
            case 3:
                return new StringResource("string:descending", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6056L, 34L));
            case 4:
                return new StringResource("string:description", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6091L, 35L));
            case 5:
                return new StringResource("string:condition", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 4900L, 29L));
            case 6:
                return new StringResource("string:developed_by", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6127L, 64L));
            case 7:
                return new StringResource("string:device_settings", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6192L, 43L));
            case 8:
                return new StringResource("string:device_type", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6236L, 35L));
            case 9:
                return new StringResource("string:dismiss", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6315L, 27L));
            case 10:
                return new StringResource("string:dismiss_invite", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6272L, 42L));
            case 11:
                return new StringResource("string:dob_label", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6343L, 21L));
            case 12:
                return new StringResource("string:done", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6365L, 20L));
            case 13:
                return new StringResource("string:count", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5302L, 21L));
            case 14:
                return new StringResource("string:download", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6421L, 28L));
            case 15:
                return new StringResource("string:downloaded", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6386L, 34L));
            case 16:
                return new StringResource("string:drag", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6450L, 36L));
            case 17:
                return new StringResource("string:confirm", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 4930L, 27L));
            case 18:
                return new StringResource("string:due_date", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6487L, 28L));
            case 19:
                return new StringResource("string:duration", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6516L, 28L));
            case 20:
                return new StringResource("string:edit", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6899L, 20L));
            case 21:
                return new StringResource("string:edit_assignment", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6545L, 43L));
            case 22:
                return new StringResource("string:edit_clazz", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6589L, 34L));
            case 23:
                return new StringResource("string:edit_directory", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6624L, 42L));
            case 24:
                // Index 24 backs stringF24, which getStringF24 returns after a cast.
                return new StringResource("string:create_account", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5324L, 42L));
            case 25:
                return new StringResource("string:edit_enrollment", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6667L, 43L));
            case 26:
                return new StringResource("string:edit_filters", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6711L, 36L));
            case 27:
                return new StringResource("string:edit_mapping", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6748L, 36L));
            case 28:
                return new StringResource("string:edit_person", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6785L, 35L));
            // Reached for index 29, which StringResources passes without keeping the result, and
            // for any negative or larger index. No exception is raised, so a mistyped index
            // quietly yields string:congratulation.
            default:
                return new StringResource("string:congratulation", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 4958L, 42L));
        }
    }
}
