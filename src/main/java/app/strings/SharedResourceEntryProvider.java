/*
 * Builds a second batch of string resource descriptors from the same resource file path as
 * ResourceEntryProvider, chosen by an index fixed at construction. create() switches on the stored
 * index and returns a new StringResource holding a "string:" key and the offset and length passed
 * to ResourceItems.of. Each call builds a fresh instance. Indexes 0 to 28 have their own keys, and
 * any other value resolves to section_name through the default case.
 */
package app.strings;

import resources.StringResource;

/**
 * The final index alone decides the result, so there is no shared mutable state between calls.
 */
public final class SharedResourceEntryProvider implements functions.Initializer {
        /**
         * Nothing validates this value, and its meaning comes only from the case labels below, so
         * the same number names a different key here than in ResourceEntryProvider: 7 is
         * share_link here but parent there.
         */
        public final int index;

        public SharedResourceEntryProvider(int i) {
            this.index = i;
        }

        /**
         * The Object return type comes from Initializer; every branch actually constructs a
         * StringResource.
         */
        @Override
        public final Object create() {
            // This is the same file as in ResourceEntryProvider, and the two classes' ranges
            // interleave: search here (19913) follows score_or_progress there (19863 + 49 =
            // 19912).
            String str = "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr";
            switch (this.index) {
                // series follows series_title from case 1 in the file: 21027 + 36 = 21063, and
                // series starts at 21064, so case order reverses file order for these two.
                case 0:
                    return new StringResource(
                            "string:series",
                            items.ResourceItems.of(str, 21064, 22)
                    );  // Offset: 21064, Length: 22
                case 1:
                    return new StringResource(
                            "string:series_title",
                            items.ResourceItems.of(str, 21027, 36)
                    );  // Offset: 21027, Length: 36
                case 2:
                    return new StringResource(
                            "string:select_app",
                            items.ResourceItems.of(str, 20195, 34)
                    );  // Offset: 20195, Length: 34
                // This continues after series: 21064 + 22 = 21086 and set_password starts at
                // 21087, then settings at 21087 + 36 + 1 = 21124.
                case 3:
                    return new StringResource(
                            "string:set_password",
                            items.ResourceItems.of(str, 21087, 36)
                    );  // Offset: 21087, Length: 36
                case 4:
                    return new StringResource(
                            "string:settings",
                            items.ResourceItems.of(str, 21124, 28)
                    );  // Offset: 21124, Length: 28
                // search, second_unit in case 17 and section_name in the default case form an
                // earlier run: 19913 + 22 + 1 = 19936, and 19936 + 23 + 1 = 19960.
                case 5:
                    return new StringResource(
                            "string:search",
                            items.ResourceItems.of(str, 19913, 22)
                    );  // Offset: 19913, Length: 22
                // share sits at 21912, right after shared_school_device (21855 + 56 = 21911), so
                // it is not next to share_link at 21153 despite the adjacent case numbers.
                case 6:
                    return new StringResource(
                            "string:share",
                            items.ResourceItems.of(str, 21912, 21)
                    );  // Offset: 21912, Length: 21
                case 7:
                    return new StringResource(
                            "string:share_link",
                            items.ResourceItems.of(str, 21153, 34)
                    );  // Offset: 21153, Length: 34
                case 8:
                    return new StringResource(
                            "string:share_playlist",
                            items.ResourceItems.of(str, 21188, 42)
                    );  // Offset: 21188, Length: 42
                case 9:
                    return new StringResource(
                            "string:share_qr_code",
                            items.ResourceItems.of(str, 21231, 41)
                    );  // Offset: 21231, Length: 41
                case 10:
                    return new StringResource(
                            "string:share_with_link_or_qr_code",
                            items.ResourceItems.of(str, 21273, 70)
                    );  // Offset: 21273, Length: 70
                case 11:
                    return new StringResource(
                            "string:shared_device_confirm_dialog",
                            items.ResourceItems.of(str, 21344, 116)
                    );  // Offset: 21344, Length: 116
                case 12:
                    return new StringResource(
                            "string:shared_device_login_title",
                            items.ResourceItems.of(str, 21461, 57)
                    );  // Offset: 21461, Length: 57
                // select_app ends at 20195 + 34 = 20229 and this starts at 20230;
                // select_count_items in case 24 then follows at 20230 + 36 + 1 = 20267.
                case 13:
                    return new StringResource(
                            "string:select_class",
                            items.ResourceItems.of(str, 20230, 36)
                    );  // Offset: 20230, Length: 36
                case 14:
                    return new StringResource(
                            "string:shared_device_setting",
                            items.ResourceItems.of(str, 21582, 57)
                    );  // Offset: 21582, Length: 57
                // The plural key comes before the singular one in the file: 21519 + 62 = 21581,
                // and shared_device_setting in case 14 starts at 21582.
                case 15:
                    return new StringResource(
                            "string:shared_device_settings",
                            items.ResourceItems.of(str, 21519, 62)
                    );  // Offset: 21519, Length: 62
                case 16:
                    return new StringResource(
                            "string:shared_device_warning",
                            items.ResourceItems.of(str, 21640, 117)
                    );  // Offset: 21640, Length: 117
                case 17:
                    return new StringResource(
                            "string:second_unit",
                            items.ResourceItems.of(str, 19936, 23)
                    );  // Offset: 19936, Length: 23
                case 18:
                    return new StringResource(
                            "string:shared_school_device",
                            items.ResourceItems.of(str, 21855, 56)
                    );  // Offset: 21855, Length: 56
                case 19:
                    return new StringResource(
                            "string:shared_school_device_description",
                            items.ResourceItems.of(str, 21758, 96)
                    );  // Offset: 21758, Length: 96
                case 20:
                    return new StringResource(
                            "string:sign_in_faster",
                            items.ResourceItems.of(str, 22105, 54)
                    );  // Offset: 22105, Length: 54
                case 21:
                    return new StringResource(
                            "string:sign_in_faster_description",
                            items.ResourceItems.of(str, 21934, 170)
                    );  // Offset: 21934, Length: 170
                case 22:
                    return new StringResource(
                            "string:sign_up",
                            items.ResourceItems.of(str, 22283, 27)
                    );  // Offset: 22283, Length: 27
                case 23:
                    return new StringResource(
                            "string:sign_up_with_passkey",
                            items.ResourceItems.of(str, 22160, 60)
                    );  // Offset: 22160, Length: 60
                case 24:
                    return new StringResource(
                            "string:select_count_items",
                            items.ResourceItems.of(str, 20267, 50)
                    );  // Offset: 20267, Length: 50
                case 25:
                    return new StringResource(
                            "string:sign_up_with_password",
                            items.ResourceItems.of(str, 22221, 61)
                    );  // Offset: 22221, Length: 61
                case 26:
                    return new StringResource(
                            "string:signing_in",
                            items.ResourceItems.of(str, 22311, 34)
                    );  // Offset: 22311, Length: 34
                case 27:
                    return new StringResource(
                            "string:signup_with_passkey",
                            items.ResourceItems.of(str, 22346, 55)
                    );  // Offset: 22346, Length: 55
                // 22402 + 35 = 22437 is the furthest end point referenced by either provider.
                case 28:
                    return new StringResource(
                            "string:simple_learning",
                            items.ResourceItems.of(str, 22402, 35)
                    );  // Offset: 22402, Length: 35
                // Any index outside 0 to 28 returns section_name rather than throwing, so an
                // off-by-one index still produces a valid-looking resource.
                default:
                    return new StringResource(
                            "string:section_name",
                            items.ResourceItems.of(str, 19960, 36)
                    );  // Offset: 19960, Length: 36
            }
        }
    }
