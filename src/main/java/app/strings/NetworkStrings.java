/*
 * Holds one integer and, each time invoke() is called, converts it into a newly built
 * StringResource for one "string:" key. The constructor stores the selector, and invoke() is the
 * only method that reads it, through a switch whose branches each call ResourceItems.of and wrap
 * the result with the key. As a Kotlin Function0, an instance works as a deferred no-argument
 * producer, so the descriptor exists only once someone calls invoke(). Instances keep no mutable
 * state, so repeated or interleaved calls cannot affect one another.
 */
package app.strings;

import kotlin.jvm.functions.Function0;

import items.ResourceItems;

import resource.StringResource;

/**
 * One instance stands for one string. invoke() reads only the final selector, so an instance always
 * yields the same key.
 */
public final class NetworkStrings implements Function0<Object> {
    /**
     * Valid distinct choices are 0 through 28; the value 29, any larger value and any negative
     * value all reach the default branch and produce the invitation key. The field is public and
     * final, so it can be inspected but cannot be reassigned after construction.
     */
    public final int selector;

    /**
     * The selector is stored without a range check. Out-of-range values are absorbed by the
     * default branch in invoke().
     */
    public NetworkStrings(int selector) {
        // Storing the value is the only work done here; the StringResource is built later in
        // invoke(), on each call.
        this.selector = selector;
    }

    // Builds a new resource entry for the string picked by the selector.
    @Override
    public final Object invoke() {
        // Every case returns directly, so no break statements are needed and no branch can run
        // into the next. Callers receive Object and must cast to StringResource. All branches use
        // the same resource path and vary only the key and the two long values handed to
        // ResourceItems.of.
        switch (this.selector) {
            case 0:
                return new StringResource("string:minute_unit", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12415L, 23L));
            case 1:
                return new StringResource("string:monthly", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12439L, 27L));
            case 2:
                return new StringResource("string:months", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12467L, 22L));
            case 3:
                // Keys are not in selector order: cases 3, 7, 15, 18 and 27 return invalid-style
                // keys from outside the alphabetical run, so the number-to-key mapping exists only
                // in this table. Renumbering a case silently changes the string shown to any
                // caller using that number.
                return new StringResource("string:invalid", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10157L, 27L));
            case 4:
                return new StringResource("string:more_info", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12490L, 29L));
            case 5:
                return new StringResource("string:more_options", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12520L, 36L));
            case 6:
                return new StringResource("string:move", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12605L, 20L));
            case 7:
                return new StringResource("string:invalid_url", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9976L, 39L));
            case 8:
                return new StringResource("string:move_to_section", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12557L, 47L));
            case 9:
                return new StringResource("string:my_playlists", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12626L, 36L));
            case 10:
                return new StringResource("string:n_items", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12663L, 31L));
            case 11:
                return new StringResource("string:name", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12695L, 20L));
            // Worked example: new NetworkStrings(12).invoke() builds "string:network_powered_by"
            // with 12716L and 54L, and each further call builds a new object from the same three
            // arguments.
            case 12:
                return new StringResource("string:network_powered_by", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12716L, 54L));
            case 13:
                return new StringResource("string:new_password", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12771L, 36L));
            case 14:
                return new StringResource("string:next", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12836L, 20L));
            case 15:
                return new StringResource("string:invalid_code", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9547L, 52L));
            // Case 14 yields "string:next" and this case yields "string:next_button". Neighbouring
            // selectors can name closely related keys, so picking a selector off by one returns a
            // plausible but wrong string.
            case 16:
                return new StringResource("string:next_button", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12808L, 27L));
            case 17:
                return new StringResource("string:no_playlist_yet", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12953L, 43L));
            case 18:
                return new StringResource("string:invalid_username", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10016L, 140L));
            case 19:
                return new StringResource("string:no_playlist_yet_description", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12857L, 95L));
            case 20:
                return new StringResource("string:no_sections_yet", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12997L, 103L));
            case 21:
                return new StringResource("string:no_textbooks_available", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13101L, 62L));
            case 22:
                return new StringResource("string:none", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13164L, 20L));
            case 23:
                return new StringResource("string:not_equals", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13185L, 38L));
            case 24:
                return new StringResource("string:not_in_list", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13224L, 35L));
            case 25:
                return new StringResource("string:not_set", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13260L, 27L));
            case 26:
                return new StringResource("string:number_active_users", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13288L, 59L));
            case 27:
                return new StringResource("string:invalid_email", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9600L, 57L));
            case 28:
                return new StringResource("string:number_of_activities", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13348L, 56L));
            // Catches 29 and everything outside 0 to 28. For example, new
            // NetworkStrings(Integer.MIN_VALUE) and new NetworkStrings(500) both return
            // "string:invitation" with 10228L and 34L rather than failing, so an out-of-range
            // selector shows up only as the wrong text.
            default:
                return new StringResource("string:invitation", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10228L, 34L));
        }
    }

}
