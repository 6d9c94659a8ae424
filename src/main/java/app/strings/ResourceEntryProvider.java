/*
 * Maps an integer index to one string resource descriptor that is built only on demand. The index
 * is given at construction and kept, and create() later switches on it. Each branch returns a new
 * StringResource that pairs a "string:" key with the item ResourceItems.of locates from one shared
 * file path, an offset and a length. Nothing is cached, so each call to create() builds a fresh
 * object. Indexes 0 to 28 each have their own key, and any other value falls through to the
 * default entry.
 */
package app.strings;

import resources.StringResource;

/**
 * The only state is the final index, so one provider yields the same key and range however often
 * create() runs.
 */
public final class ResourceEntryProvider implements functions.Initializer {
        /**
         * Nothing range-checks this value, so a negative or too-large index is accepted here and
         * only resolved later by the default case.
         */
        public final int index;

        public ResourceEntryProvider(int i) {
            this.index = i;
        }

        /**
         * Returns Object to meet the Initializer contract, although every branch builds a
         * StringResource, so callers that want the concrete type must cast.
         */
        @Override
        public final Object create() {
            // Every branch here and in SharedResourceEntryProvider uses this same path, so entries
            // differ only by offset and length, and changing it moves every key in the class.
            String str = "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr";
            // Case numbers are the contract with StringResources, which passes fixed indexes: 7
            // for parent, 19 for parents_only, and 9 and 20 for the passkey questions. Renumbering
            // or reordering cases changes which key each such field resolves to.
            switch (this.index) {
                // Consecutive entries sit one position apart: 18888 + 218 = 19106, and
                // retention_rate in case 1 starts at 19107, so lengthening an entry without
                // shifting later offsets makes neighbouring ranges overlap.
                case 0:
                    return new StringResource(
                            "string:respect_is_open_source",
                            items.ResourceItems.of(str, 18888, 218)
                    );  // Offset: 18888, Length: 218
                case 1:
                    return new StringResource(
                            "string:retention_rate",
                            items.ResourceItems.of(str, 19107, 42)
                    );  // Offset: 19107, Length: 42
                case 2:
                    return new StringResource(
                            "string:revoke_badge",
                            items.ResourceItems.of(str, 19150, 36)
                    );  // Offset: 19150, Length: 36
                case 3:
                    return new StringResource(
                            "string:role",
                            items.ResourceItems.of(str, 19187, 20)
                    );  // Offset: 19187, Length: 20
                // Case order is not offset order: save starts at 19312, after save_failed (19208)
                // and save_password (19248) in cases 5 and 6, so check each offset per key rather
                // than inferring it from the case number.
                case 4:
                    return new StringResource(
                            "string:save",
                            items.ResourceItems.of(str, 19312, 20)
                    );  // Offset: 19312, Length: 20
                case 5:
                    return new StringResource(
                            "string:save_failed",
                            items.ResourceItems.of(str, 19208, 39)
                    );  // Offset: 19208, Length: 39
                case 6:
                    return new StringResource(
                            "string:save_password",
                            items.ResourceItems.of(str, 19248, 41)
                    );  // Offset: 19248, Length: 41
                // At 14665 this lies below the span from 18888 up to 21026 that most other cases
                // use, so this key comes from an earlier region of the same file.
                case 7:
                    return new StringResource(
                            "string:parent",
                            items.ResourceItems.of(str, 14665, 22)
                    );  // Offset: 14665, Length: 22
                case 8:
                    return new StringResource(
                            "string:saved",
                            items.ResourceItems.of(str, 19290, 21)
                    );  // Offset: 19290, Length: 21
                // Like case 7, this points into the earlier region: 15495 + 42 = 15537, one short
                // of passkey_q2's start at 15538 in case 20, so the two questions are neighbours
                // in the file though eleven cases apart.
                case 9:
                    return new StringResource(
                            "string:passkey_q1",
                            items.ResourceItems.of(str, 15495, 42)
                    );  // Offset: 15495, Length: 42
                case 10:
                    return new StringResource(
                            "string:scan_qr_code",
                            items.ResourceItems.of(str, 19384, 44)
                    );  // Offset: 19384, Length: 44
                case 11:
                    return new StringResource(
                            "string:scan_qr_code_badge",
                            items.ResourceItems.of(str, 19333, 50)
                    );  // Offset: 19333, Length: 50
                case 12:
                    return new StringResource(
                            "string:school",
                            items.ResourceItems.of(str, 19840, 22)
                    );  // Offset: 19840, Length: 22
                case 13:
                    return new StringResource(
                            "string:school_directories",
                            items.ResourceItems.of(str, 19429, 50)
                    );  // Offset: 19429, Length: 50
                case 14:
                    return new StringResource(
                            "string:school_directory",
                            items.ResourceItems.of(str, 19480, 48)
                    );  // Offset: 19480, Length: 48
                case 15:
                    return new StringResource(
                            "string:school_name",
                            items.ResourceItems.of(str, 19593, 35)
                    );  // Offset: 19593, Length: 35
                case 16:
                    return new StringResource(
                            "string:school_name_placeholder",
                            items.ResourceItems.of(str, 19529, 63)
                    );  // Offset: 19529, Length: 63
                case 17:
                    return new StringResource(
                            "string:school_not_found",
                            items.ResourceItems.of(str, 19629, 104)
                    );  // Offset: 19629, Length: 104
                case 18:
                    return new StringResource(
                            "string:school_server_url",
                            items.ResourceItems.of(str, 19734, 49)
                    );  // Offset: 19734, Length: 49
                // parents_only ends at 14531 + 36 = 14567, before parent's 14665, even though its
                // case number is higher than parent's.
                case 19:
                    return new StringResource(
                            "string:parents_only",
                            items.ResourceItems.of(str, 14531, 36)
                    );  // Offset: 14531, Length: 36
                case 20:
                    return new StringResource(
                            "string:passkey_q2",
                            items.ResourceItems.of(str, 15538, 54)
                    );  // Offset: 15538, Length: 54
                case 21:
                    return new StringResource(
                            "string:school_wise_setting",
                            items.ResourceItems.of(str, 19784, 55)
                    );  // Offset: 19784, Length: 55
                // The selection keys jump forward here: this starts at 20595 while case 23 starts
                // at 19863, and case 24 continues at 20595 + 71 + 1 = 20667.
                case 22:
                    return new StringResource(
                            "string:select_picture_from_gallery",
                            items.ResourceItems.of(str, 20595, 71)
                    );  // Offset: 20595, Length: 71
                case 23:
                    return new StringResource(
                            "string:score_or_progress",
                            items.ResourceItems.of(str, 19863, 49)
                    );  // Offset: 19863, Length: 49
                case 24:
                    return new StringResource(
                            "string:select_playlist",
                            items.ResourceItems.of(str, 20667, 43)
                    );  // Offset: 20667, Length: 43
                case 25:
                    return new StringResource(
                            "string:select_student",
                            items.ResourceItems.of(str, 20711, 42)
                    );  // Offset: 20711, Length: 42
                case 26:
                    return new StringResource(
                            "string:select_template",
                            items.ResourceItems.of(str, 20754, 43)
                    );  // Offset: 20754, Length: 43
                case 27:
                    return new StringResource(
                            "string:send_link_via_email",
                            items.ResourceItems.of(str, 20798, 55)
                    );  // Offset: 20798, Length: 55
                case 28:
                    return new StringResource(
                            "string:send_link_via_sms",
                            items.ResourceItems.of(str, 20854, 49)
                    );  // Offset: 20854, Length: 49
                // Any index outside 0 to 28, negatives included, returns this key instead of
                // throwing; its range ends at 20904 + 122 = 21026, just before series_title at
                // 21027 in SharedResourceEntryProvider.
                default:
                    return new StringResource(
                            "string:send_usage_stats_and_crash_reports",
                            items.ResourceItems.of(str, 20904, 122)
                    );  // Offset: 20904, Length: 122
            }
        }
    }
