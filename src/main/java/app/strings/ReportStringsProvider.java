package app.strings;

import kotlin.jvm.functions.Function0;

import nk.a0_2;

/**
 * Same shape as AdminStringsProvider: one entry per $id. Ids 0 to 28 are explicit, and any other
 * id quietly yields "string:select_all".
 */
public final class ReportStringsProvider implements Function0<Object> {
    /**
     * Set once by the constructor and never validated.
     */
    public final int $id;

    public ReportStringsProvider(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        // Alphabetical runs are broken by "se"-prefixed keys at 5, 8, 17, 19 and the default.
        // Renumbering or reordering cases changes which key an existing id returns.
        switch (this.$id) {
            case 0:
                // Continues the chain from AdminStringsProvider, where "textbooks" ends at 23679.
                // Here 23679 + 59 + 1 = 23739 starts "time_range" in case 1.
                return new a0_2("string:time_of_day", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23679L, 59L));
            case 1:
                return new a0_2("string:time_range", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23739L, 34L));
            case 2:
                return new a0_2("string:title", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23795L, 21L));
            case 3:
                return new a0_2("string:to_", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23817L, 15L));
            case 4:
                return new a0_2("string:toggle_visibility", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23833L, 49L));
            case 5:
                // The "se" keys chain across files. "section_title" in AdminStringsProvider gives
                // 19997 + 41 + 1 = 20039 here, and 20039 + 62 + 1 = 20102 is "sections" back in
                // AdminStringsProvider.
                return new a0_2("string:sections_and_items", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 20039L, 62L));
            case 6:
                return new a0_2("string:top_5_apps", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23883L, 34L));
            case 7:
                return new a0_2("string:top_5_languages", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23918L, 43L));
            case 8:
                return new a0_2("string:select_none", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 20447L, 35L));
            case 9:
                return new a0_2("string:top_5_lessons", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23962L, 41L));
            case 10:
                return new a0_2("string:top_5_schools", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24004L, 41L));
            case 11:
                return new a0_2("string:top_5_students", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24046L, 42L));
            case 12:
                return new a0_2("string:total_content_usage_duration", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24089L, 76L));
            case 13:
                return new a0_2("string:total_duration", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24166L, 42L));
            case 14:
                return new a0_2("string:total_score", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24209L, 35L));
            case 15:
                return new a0_2("string:try_again", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24245L, 29L));
            case 16:
                return new a0_2("string:try_it", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24275L, 22L));
            case 17:
                // 20102 + 28 + 1 = 20131, so this follows "sections" from AdminStringsProvider.
                return new a0_2("string:security", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 20131L, 28L));
            case 18:
                return new a0_2("string:unit", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24298L, 20L));
            case 19:
                return new a0_2("string:select_person", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 20483L, 41L));
            case 20:
                return new a0_2("string:unknown_error", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24319L, 41L));
            case 21:
                return new a0_2("string:unspecified", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24361L, 35L));
            case 22:
                return new a0_2("string:untitled_report", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24397L, 43L));
            case 23:
                return new a0_2("string:url", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24441L, 15L));
            case 24:
                return new a0_2("string:use_link", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24522L, 28L));
            case 25:
                return new a0_2("string:use_link_description", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24457L, 64L));
            case 26:
                return new a0_2("string:userId_placeholder", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24551L, 58L));
            case 27:
                return new a0_2("string:user_role", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24610L, 57L));
            case 28:
                return new a0_2("string:username_already_taken", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24668L, 62L));
            // An unknown id returns a real key, not an error marker. This entry follows "security"
            // at 20131 + 28 + 1 = 20160.
            default:
                return new a0_2("string:select_all", sg.i.t("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 20160L, 34L));
        }
    }
}
