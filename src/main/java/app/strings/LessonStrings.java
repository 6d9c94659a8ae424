/*
 * Turns an integer chosen at construction into one string resource descriptor, but only when
 * invoke() runs: the constructor just records the number, and each invoke() call switches on it
 * and builds a fresh StringResource that pairs a "string:" key with a ResourceItems entry. Because
 * the class implements Kotlin's Function0, an instance can be handed to any code that expects a
 * no-argument Kotlin function returning a value. Nothing is shared between instances and nothing
 * changes after construction, so invoke() may be called any number of times, in any order, from
 * any holder of the instance.
 */
package app.strings;

import kotlin.jvm.functions.Function0;

import items.ResourceItems;

import resource.StringResource;

/**
 * One instance stands for one string. invoke() reads only the final selector, so an instance always
 * yields the same key.
 */
public final class LessonStrings implements Function0<Object> {
    /**
     * Chooses the branch in invoke(): 0 to 28 each name their own key, and every other int,
     * whether 29, a larger number or a negative one, falls to the memory_card entry. Because the
     * field is public and final, callers can read it to tell instances apart but cannot change
     * which string an instance yields.
     */
    public final int selector;

    /**
     * The selector is stored without a range check. Out-of-range values are absorbed by the
     * default branch in invoke().
     */
    public LessonStrings(int selector) {
        // Only an assignment happens here, so no resource is built until invoke() runs, and a bad
        // selector cannot make construction fail.
        this.selector = selector;
    }

    // Builds a new resource entry for the string picked by the selector.
    @Override
    public final Object invoke() {
        // Each branch returns at once, so no case falls through to the next. The declared result
        // is Object, so callers must cast to StringResource. Every branch passes the same resource
        // path to ResourceItems.of and differs only in the key and the two long arguments.
        switch (this.selector) {
            // For example, new LessonStrings(0).invoke() returns a new StringResource keyed
            // "string:lesser" and built with 11432L and 26L; a second call returns another new
            // object built from the same arguments.
            case 0:
                return new StringResource("string:lesser", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11432L, 26L));
            case 1:
                return new StringResource("string:lesser_or_equal", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11376L, 55L));
            case 2:
                return new StringResource("string:lesson", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11573L, 22L));
            case 3:
                return new StringResource("string:lesson_assessment", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11459L, 49L));
            // Selectors do not follow key order: case 4 yields invalid_report_config among the
            // lesson keys. The meaning of a selector can only be read from this table, so
            // inserting or reordering cases changes what existing selector values return.
            case 4:
                return new StringResource("string:invalid_report_config", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9804L, 57L));
            case 5:
                return new StringResource("string:lesson_list", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11509L, 35L));
            case 6:
                return new StringResource("string:lessons", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11545L, 27L));
            case 7:
                return new StringResource("string:lets_get_started", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11596L, 48L));
            case 8:
                return new StringResource("string:license_text", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11645L, 92L));
            case 9:
                return new StringResource("string:install", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9461L, 27L));
            case 10:
                return new StringResource("string:line_chart", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11738L, 34L));
            case 11:
                return new StringResource("string:link_label", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11773L, 26L));
            case 12:
                return new StringResource("string:loading", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11800L, 27L));
            case 13:
                return new StringResource("string:login", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11828L, 21L));
            case 14:
                return new StringResource("string:logout", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11850L, 22L));
            case 15:
                return new StringResource("string:invalid_report_format", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9862L, 57L));
            case 16:
                return new StringResource("string:loss_access_passkey_dialog", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11873L, 138L));
            case 17:
                return new StringResource("string:make_a_copy", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12012L, 35L));
            case 18:
                return new StringResource("string:male", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12048L, 20L));
            case 19:
                return new StringResource("string:manage", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12283L, 22L));
            case 20:
                return new StringResource("string:manage_account", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12069L, 42L));
            // Like cases 4, 15 and 26, this branch returns a key from outside the run of names
            // around it; any renumbering must keep each caller's selector paired with the key that
            // caller expects.
            case 21:
                return new StringResource("string:interactions_recorded", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9489L, 57L));
            case 22:
                return new StringResource("string:manage_enrollments", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12112L, 50L));
            case 23:
                return new StringResource("string:manage_indicators", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12163L, 49L));
            case 24:
                return new StringResource("string:manage_school_directories", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12213L, 69L));
            case 25:
                return new StringResource("string:map", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12363L, 15L));
            case 26:
                return new StringResource("string:invalid_school_name", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9920L, 55L));
            case 27:
                return new StringResource("string:mapping", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12335L, 27L));
            case 28:
                return new StringResource("string:mappings", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12306L, 28L));
            // Reached for 29 and for every value outside 0 to 28. For example, new
            // LessonStrings(-1) and new LessonStrings(100) both yield "string:memory_card" with
            // 12379L and 35L, so a wrong selector returns a real but unintended string instead of
            // throwing.
            default:
                return new StringResource("string:memory_card", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12379L, 35L));
        }
    }

}
