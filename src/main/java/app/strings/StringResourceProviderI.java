/*
 * Maps a fixed integer index to one of thirty string resources, in the same shape as
 * StringResourceProviderH and with the same resource path literal, but a different set of keys.
 * The index set at construction picks one switch case when invoke runs. Each call builds a new
 * StringResource, returned as Object through the Initializer interface. Indices 0 to 28 select
 * their listed keys, and any other int reaches the default instead of raising an error.
 */
package app.strings;

import resources.StringResource;

// Builds the string resource selected by index.
public final class StringResourceProviderI implements initializers.Initializer {

    /**
     * Fixed selector for invoke. No bounds are enforced, so values outside 0 to 28, negatives
     * included, are kept as given.
     */
    public final int index;

    /**
     * Stores the index without validation. An invalid value is not detected at construction; it
     * only affects which branch invoke takes.
     */
    public StringResourceProviderI(int index) {
        this.index = index;
    }

    /**
     * Builds a new StringResource on every call, so repeated calls yield distinct objects with
     * identical key and arguments. The Object return type means callers must cast to
     * StringResource.
     */
    @Override
    public final Object invoke() {
        // Indices do not follow key order: index 0 is custom_date_range, index 2 is
        // invite_code_label ahead of indicator_detail at 3, and indicators sits at 27 near the
        // end. Changing any case number changes the string returned for that index.
        switch (this.index) {
            case 0:
                // Index 0 pairs with long values well below the rest of this switch, for example
                // 5577 here against 9431 at index 1. Only the case label ties this key to index 0.
                return new StringResource("string:custom_date_range", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5577L, 49L));
            case 1:
                return new StringResource("string:indicator", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9431L, 29L));
            case 2:
                return new StringResource("string:invite_code_label", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10263L, 41L));
            case 3:
                return new StringResource("string:indicator_detail", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9304L, 48L));
            case 4:
                return new StringResource("string:invite_multiple_allowed", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10305L, 63L));
            case 5:
                return new StringResource("string:invite_person", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10369L, 41L));
            case 6:
                return new StringResource("string:invite_settings", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10411L, 43L));
            case 7:
                return new StringResource("string:invite_students_directly", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10455L, 64L));
            case 8:
                return new StringResource("string:invite_via_email", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10520L, 52L));
            case 9:
                return new StringResource("string:invite_via_parents", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10573L, 50L));
            case 10:
                return new StringResource("string:invite_via_share", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10624L, 40L));
            case 11:
                return new StringResource("string:invite_via_sms", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10665L, 46L));
            case 12:
                return new StringResource("string:invalid_link", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9718L, 36L));
            case 13:
                return new StringResource("string:key_created_on", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10712L, 42L));
            case 14:
                return new StringResource("string:language", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10755L, 28L));
            case 15:
                return new StringResource("string:indicator_name", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9353L, 42L));
            case 16:
                return new StringResource("string:last_30_days", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10784L, 36L));
            case 17:
                return new StringResource("string:last_3_months", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10821L, 41L));
            case 18:
                return new StringResource("string:last_month_date_range", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10863L, 45L));
            case 19:
                return new StringResource("string:last_name", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10909L, 29L));
            case 20:
                return new StringResource("string:last_three_months_date_range", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10939L, 60L));
            case 21:
                return new StringResource("string:last_two_week_date_range", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11000L, 52L));
            case 22:
                return new StringResource("string:last_updated", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11053L, 36L));
            case 23:
                // invalid_password at 23 is placed among the last_* keys. Its key name gives no
                // hint of its index, so look indices up here rather than inferring them from
                // names.
                return new StringResource("string:invalid_password", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9755L, 48L));
            case 24:
                return new StringResource("string:last_week", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11131L, 29L));
            case 25:
                // last_week_date_range at 25 and last_week at 24 are separate keys. Swapping these
                // two labels would swap the strings callers get without any compile error.
                return new StringResource("string:last_week_date_range", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11090L, 40L));
            case 26:
                return new StringResource("string:learn_more", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11161L, 34L));
            case 27:
                return new StringResource("string:indicators", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9396L, 34L));
            case 28:
                // Index 28 and the default both use learning_item_section keys. The default's key
                // has the longer name and a second long argument of 121, larger than any listed
                // case's.
                return new StringResource("string:learning_item_section", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11318L, 57L));
            // Reached for 29 and every other unmatched int, negatives included, so a mistyped
            // index quietly returns learning_item_section_description.
            default:
                return new StringResource("string:learning_item_section_description", items.ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11196L, 121L));
        }
    }
}
