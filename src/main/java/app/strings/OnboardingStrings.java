/*
 * Defers building a string resource descriptor until invoke() is called, using the integer fixed
 * at construction to pick which "string:" key and which pair of long values go into it. The
 * constructor and invoke() share only that final selector. Each call goes through one switch,
 * creates a ResourceItems entry with ResourceItems.of, and wraps it in a new StringResource.
 * Implementing Kotlin's Function0 lets an instance serve as a parameterless Kotlin function, and
 * since it holds no mutable state, any number of calls in any order behave the same.
 */
package app.strings;

import kotlin.jvm.functions.Function0;

import items.ResourceItems;

import resource.StringResource;

/**
 * One instance stands for one string. invoke() reads only the final selector, so an instance always
 * yields the same key.
 */
public final class OnboardingStrings implements Function0<Object> {
    /**
     * Picks among 29 explicit branches, 0 to 28, in invoke(); 29 and every other int, negative
     * ones included, select the pending_teacher key. The value is public for reading but final, so
     * an instance is bound to one key for its whole life.
     */
    public final int selector;

    /**
     * The selector is stored without a range check. Out-of-range values are absorbed by the
     * default branch in invoke().
     */
    public OnboardingStrings(int selector) {
        // Construction only records the number; any cost of building the resource falls on each
        // invoke() call instead.
        this.selector = selector;
    }

    // Builds a new resource entry for the string picked by the selector.
    @Override
    public final Object invoke() {
        // Each case returns straight away, so there is no fall-through, and the Object result must
        // be cast to StringResource by the caller. The resource path is identical in every branch;
        // only the key and the two long arguments differ.
        switch (this.selector) {
            case 0:
                return new StringResource("string:number_sessions", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13405L, 47L));
            case 1:
                return new StringResource("string:offline_usage_percentage", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13453L, 52L));
            // For example, new OnboardingStrings(2).invoke() returns a fresh StringResource keyed
            // "string:ok" with 13506L and 14L; calling it again yields another new object built
            // from the same arguments.
            case 2:
                return new StringResource("string:ok", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13506L, 14L));
            case 3:
                return new StringResource("string:old_password", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13521L, 36L));
            case 4:
                return new StringResource("string:onboardingDescription1", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13558L, 146L));
            case 5:
                return new StringResource("string:onboardingDescription2", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13705L, 138L));
            case 6:
                return new StringResource("string:onboardingDescription3", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13844L, 230L));
            case 7:
                return new StringResource("string:onboardingDescription4", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14075L, 82L));
            case 8:
                return new StringResource("string:onboardingTitle1", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14158L, 64L));
            // Cases 9 and 10 break the surrounding onboarding run with invalid_invite_code and
            // invitation_for, and cases 12, 22 and 25 also jump elsewhere in the key list.
            // Selector numbers therefore carry no ordering meaning, and moving a case changes the
            // result for every caller that uses that number.
            case 9:
                return new StringResource("string:invalid_invite_code", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9658L, 59L));
            case 10:
                return new StringResource("string:invitation_for", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10185L, 42L));
            case 11:
                return new StringResource("string:onboardingTitle2", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14223L, 64L));
            case 12:
                return new StringResource("string:passkey_q3", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15593L, 62L));
            case 13:
                return new StringResource("string:onboardingTitle3", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14288L, 40L));
            case 14:
                return new StringResource("string:passkey_title", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15656L, 69L));
            case 15:
                return new StringResource("string:passkeys", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15726L, 28L));
            case 16:
                return new StringResource("string:password_cannot_be_empty", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15783L, 64L));
            case 17:
                return new StringResource("string:password_label", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15848L, 34L));
            case 18:
                return new StringResource("string:password_must_be_at_least", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15883L, 85L));
            case 19:
                return new StringResource("string:password_not_set_error", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15969L, 78L));
            case 20:
                return new StringResource("string:password_placeholder", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16048L, 56L));
            case 21:
                return new StringResource("string:password_too_short", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16105L, 78L));
            case 22:
                return new StringResource("string:parents_register_and", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14568L, 96L));
            case 23:
                return new StringResource("string:paste_link_here", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16184L, 51L));
            case 24:
                return new StringResource("string:paste_url", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16236L, 29L));
            // onboardingTitle4 sits at 25 while titles 1 to 3 sit at 8, 11 and 13. Code that
            // computes a title's selector from its position in the sequence would not find this
            // key.
            case 25:
                return new StringResource("string:onboardingTitle4", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14329L, 44L));
            case 26:
                return new StringResource("string:pending_requests", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16331L, 48L));
            case 27:
                return new StringResource("string:pending_requests_to_join", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16266L, 64L));
            case 28:
                return new StringResource("string:pending_student", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16380L, 43L));
            // Handles 29 and every value outside 0 to 28. For example, new OnboardingStrings(30)
            // and new OnboardingStrings(-5) both return "string:pending_teacher" with 16424L and
            // 43L, so a mistaken selector still yields a valid resource rather than an exception.
            default:
                return new StringResource("string:pending_teacher", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16424L, 43L));
        }
    }

}
