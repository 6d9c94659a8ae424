/*
 * Maps an integer id, fixed at construction, to one entry of a shared compiled strings resource,
 * and builds that entry each time invoke() is called. The class implements Kotlin's zero-argument
 * Function0, so an instance can be passed wherever a deferred producer of a value is expected. The
 * constructor only stores the id, and invoke() reads it to pick a branch. Every branch, the
 * default included, names the same resource path and differs only in the key and the pair of
 * numbers passed with it.
 */
package app.strings;

import kotlin.jvm.functions.Function0;

import items.ResourceItems;

import resource.StringResource;

/**
 * Each instance serves one string entry, chosen by id when invoke() runs. Ids 0 to 28 are listed
 * explicitly. Every other value, negatives included, falls to the "string:time" entry, so an
 * out-of-range id never throws here.
 */
public final class AdminStringsProvider implements Function0<Object> {
    /**
     * Public and final, so it is set once in the constructor and read by invoke() on every call.
     * The constructor accepts any int without checking it, so a bad id is noticed only when
     * invoke() runs, and even then nothing signals it.
     */
    public final int id;

    /**
     * Storing the id is the only work done here. Creating instances is cheap, and no resource is
     * touched until invoke() is called.
     */
    public AdminStringsProvider(int id) {
        this.id = id;
    }

    /**
     * Builds a new StringResource on every call and caches nothing in the provider. Two calls on
     * the same instance return separate objects carrying the same key, path and numbers.
     */
    @Override
    public final Object invoke() {
        // Ids do not follow key order. Ids 4 to 6 give sql, select_date and start_date_label, so a
        // new key needs the next free id rather than a slot in alphabetical order. Renumbering
        // existing cases would change what every existing id returns.
        switch (this.id) {
            case 0:
                // Each entry is written out in full, with the shared path repeated and both
                // numbers given as literals. Nothing is computed from the id, so changing one case
                // cannot shift any other.
                return new StringResource("string:site_administrator", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 22438L, 50L));
            case 1:
                return new StringResource("string:something_went_wrong", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 22489L, 56L));
            case 2:
                return new StringResource("string:something_wrong_with_invite", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 22546L, 119L));
            case 3:
                return new StringResource("string:sort_by", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 22666L, 27L));
            case 4:
                return new StringResource("string:sql", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 22694L, 15L));
            case 5:
                // The select_ and section keys that appear among the later keys also carry lower
                // numbers. Here it is 20318, against 22694 and 22710 on either side, so the
                // numbers do not run in id order either.
                return new StringResource("string:select_date", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 20318L, 35L));
            case 6:
                return new StringResource("string:start_date_label", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 22710L, 40L));
            case 7:
                // Singular and plural are separate keys with adjacent ids, 7 for student and 8 for
                // students, while their numbers run the other way (22857 above 22828). Swapping
                // the two ids would silently give the other form.
                return new StringResource("string:student", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 22857L, 27L));
            case 8:
                return new StringResource("string:students", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 22828L, 28L));
            case 9:
                return new StringResource("string:students_register_themselves", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 22751L, 76L));
            case 10:
                return new StringResource("string:subgroup_by", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 22885L, 35L));
            case 11:
                return new StringResource("string:section_title", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 19997L, 41L));
            case 12:
                return new StringResource("string:subject", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 22921L, 27L));
            case 13:
                return new StringResource("string:successfully_registered_school", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 22949L, 98L));
            case 14:
                return new StringResource("string:supported_by", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23125L, 40L));
            case 15:
                // The longer supported_by key sits at id 15, just before the shorter one at id 14,
                // but its numbers are the lower pair. Id order and number order disagree
                // throughout.
                return new StringResource("string:supported_by_spix_foundation", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23048L, 76L));
            case 16:
                return new StringResource("string:select_family_person", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 20354L, 56L));
            case 17:
                return new StringResource("string:system_administrator", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23166L, 56L));
            case 18:
                return new StringResource("string:take_new_photo_from_camera", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23223L, 70L));
            case 19:
                return new StringResource("string:task", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23369L, 20L));
            case 20:
                return new StringResource("string:task_completion_percentage", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23294L, 74L));
            case 21:
                return new StringResource("string:teacher", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23564L, 27L));
            case 22:
                return new StringResource("string:teacher_admin_login", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23390L, 59L));
            case 23:
                return new StringResource("string:sections", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 20102L, 28L));
            case 24:
                return new StringResource("string:teachers", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23535L, 28L));
            case 25:
                return new StringResource("string:teachers_and_admins_in_my_school", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23450L, 84L));
            case 26:
                return new StringResource("string:terms_and_conditions", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23592L, 56L));
            case 27:
                return new StringResource("string:select_host", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 20411L, 35L));
            case 28:
                return new StringResource("string:textbooks", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23649L, 29L));
            // For example, new AdminStringsProvider(-1).invoke() and new
            // AdminStringsProvider(29).invoke() both return the time entry. A caller cannot tell a
            // deliberate request for it from a bad id.
            default:
                return new StringResource("string:time", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 23774L, 20L));
        }
    }
}
