/*
 * Supplies, through Kotlin's Function0, one string entry for each construction-time id, drawn from
 * the same compiled strings resource the other providers use. Most keys here run from time_of_day
 * to username_already_taken. Nothing happens until invoke(): the constructor stores the id, and
 * each call picks one branch and builds a new StringResource for it. No entry is cached between
 * calls.
 */
package app.strings;

import kotlin.jvm.functions.Function0;

import items.ResourceItems;

import resource.StringResource;

/**
 * Same shape as AdminStringsProvider: one entry per id. Ids 0 to 28 are explicit, and any other
 * id quietly yields "string:select_all".
 */
public final class ReportStringsProvider implements Function0<Object> {
    /**
     * Public and never reassigned. invoke() reads it on each call, and the constructor accepts any
     * int without checking it.
     */
    public final int id;

    /**
     * Storing the id is the only work done here. Many instances can be made up front with no
     * resource access until each is invoked.
     */
    public ReportStringsProvider(int id) {
        this.id = id;
    }

    /**
     * Allocates a new StringResource on each call. A caller that needs one stable object should
     * keep the first return value instead of calling again.
     */
    @Override
    public final Object invoke() {
        // Ids are not in key order. Ids 5, 8, 17 and 19 give section and select_ keys whose
        // numbers (20039, 20447, 20131 and 20483) sit far below their neighbours. Sorting or
        // renumbering the cases would change what existing ids return.
        switch (this.id) {
            case 0:
                // As in the other providers, every case repeats the full resource path and literal
                // numbers, so each entry can be changed alone without affecting others.
                return new StringResource("string:time_of_day", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23679L, 59L));
            case 1:
                return new StringResource("string:time_range", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23739L, 34L));
            case 2:
                return new StringResource("string:title", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23795L, 21L));
            case 3:
                // The key is used exactly as written, trailing underscore included. Looking it up
                // as to without the underscore would not match this entry.
                return new StringResource("string:to_", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23817L, 15L));
            case 4:
                return new StringResource("string:toggle_visibility", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23833L, 49L));
            case 5:
                return new StringResource("string:sections_and_items", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 20039L, 62L));
            case 6:
                // The top_5 keys take ids 6, 7, 9, 10 and 11, and select_none is placed between
                // them at id 8. Neighbouring ids do not always belong to one family of keys.
                return new StringResource("string:top_5_apps", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23883L, 34L));
            case 7:
                return new StringResource("string:top_5_languages", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23918L, 43L));
            case 8:
                return new StringResource("string:select_none", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 20447L, 35L));
            case 9:
                return new StringResource("string:top_5_lessons", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23962L, 41L));
            case 10:
                return new StringResource("string:top_5_schools", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24004L, 41L));
            case 11:
                return new StringResource("string:top_5_students", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24046L, 42L));
            case 12:
                return new StringResource("string:total_content_usage_duration", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24089L, 76L));
            case 13:
                return new StringResource("string:total_duration", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24166L, 42L));
            case 14:
                return new StringResource("string:total_score", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24209L, 35L));
            case 15:
                return new StringResource("string:try_again", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24245L, 29L));
            case 16:
                return new StringResource("string:try_it", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24275L, 22L));
            case 17:
                return new StringResource("string:security", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 20131L, 28L));
            case 18:
                return new StringResource("string:unit", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24298L, 20L));
            case 19:
                return new StringResource("string:select_person", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 20483L, 41L));
            case 20:
                return new StringResource("string:unknown_error", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24319L, 41L));
            case 21:
                return new StringResource("string:unspecified", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24361L, 35L));
            case 22:
                return new StringResource("string:untitled_report", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24397L, 43L));
            case 23:
                return new StringResource("string:url", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24441L, 15L));
            case 24:
                // The short key and its _description variant have consecutive ids in name order,
                // 24 then 25, while their numbers run the other way (24522 above 24457). Entries
                // should be looked up by id, not by their numbers.
                return new StringResource("string:use_link", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24522L, 28L));
            case 25:
                return new StringResource("string:use_link_description", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24457L, 64L));
            case 26:
                return new StringResource("string:userId_placeholder", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24551L, 58L));
            case 27:
                return new StringResource("string:user_role", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24610L, 57L));
            case 28:
                return new StringResource("string:username_already_taken", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24668L, 62L));
            // For example, new ReportStringsProvider(-5).invoke() and new
            // ReportStringsProvider(29).invoke() both return the select_all entry, with no sign
            // that the id was unknown.
            default:
                return new StringResource("string:select_all", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 20160L, 34L));
        }
    }
}
