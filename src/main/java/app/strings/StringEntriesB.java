/*
 * Follows the same shape as StringEntriesA for a different set of keys. An index fixed at
 * construction picks, inside createEntry, one of cases 0 to 28 or the default. Each call returns a
 * new StringResource pairing a "string:..." key with a ResourceItems.create item over the same
 * .cvr path. The long pairs continue where StringEntriesA's qr_code item leaves off: 17696 + 27 +
 * 1 = 17724 is case 0 here.
 */
package app.strings;

import resource.StringResource;

/**
 * One instance builds one entry; index is the only state, and no range check guards it.
 */
public final class StringEntriesB implements providers.EntryFactory {
	/**
	 * Read-only after construction, so the entry an instance yields never changes across calls.
	 */
	public final int index;
	public StringEntriesB(int i) {
		index=i;
	}
	/**
	 * Return type is Object even though every branch builds a StringResource, so callers must
	 * cast.
	 */
	@Override
	public final Object createEntry() {
		switch (index) {
			case 0:
				// 17724 + 79 + 1 = 17804 is the first long of case 3, then 17804 + 71 + 1 = 17876
				// for case 2. Each next item's first long is this one's first plus second plus
				// one, so a changed second value has to be matched by shifting its successor.
				return new StringResource("string:qr_or_password_required", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 17724L, 79L));
			case 1:
				// Keys in the 14xxx range sit among the 17xxx and 18xxx ones: other at 14509
				// follows other_way_to_sign_in in case 25, since 14452 + 56 + 1 = 14509.
				return new StringResource("string:other", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14509L, 21L));
			case 2:
				return new StringResource("string:quantity", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 17876L, 28L));
			case 3:
				return new StringResource("string:quantity_must_be_at_least_1", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 17804L, 71L));
			case 4:
				return new StringResource("string:quarterly", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 17905L, 29L));
			case 5:
				return new StringResource("string:quick_easy_sign_in", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 17935L, 74L));
			case 6:
				// passkey_a3 continues the run from StringEntriesA's passkey_a2 at 14970, and its
				// own 14970 + 258 + 1 = 15229 is where passkey_description in case 17 begins.
				return new StringResource("string:passkey_a3", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14970L, 258L));
			case 7:
				return new StringResource("string:raw_data", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18010L, 28L));
			case 8:
				return new StringResource("string:refresh", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18039L, 27L));
			case 9:
				return new StringResource("string:regenerate_invite_code", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18067L, 62L));
			case 10:
				return new StringResource("string:region", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18130L, 22L));
			case 11:
				return new StringResource("string:related_lessons", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18153L, 43L));
			case 12:
				return new StringResource("string:remove", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18375L, 22L));
			case 13:
				return new StringResource("string:other_options", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14410L, 41L));
			case 14:
				return new StringResource("string:remove_chapter", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18197L, 42L));
			case 15:
				return new StringResource("string:remove_from_class", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18240L, 49L));
			case 16:
				return new StringResource("string:remove_lesson", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18290L, 41L));
			case 17:
				return new StringResource("string:passkey_description", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15229L, 199L));
			case 18:
				return new StringResource("string:remove_picture", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18332L, 42L));
			case 19:
				return new StringResource("string:report", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18426L, 22L));
			case 20:
				return new StringResource("string:reports", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18398L, 27L));
			case 21:
                return new StringResource("string:request_permission", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18449L, 50L));
			case 22:
				return new StringResource("string:require_password", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18500L, 48L));
			case 23:
				return new StringResource("string:require_roll_number", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18693L, 87L));
			case 24:
				return new StringResource("string:require_roll_number_description", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18549L, 143L));
			case 25:
				return new StringResource("string:other_way_to_sign_in", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14452L, 56L));
			case 26:
				return new StringResource("string:required", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18824L, 28L));
			case 27:
                // required_field gives 18781 + 42 + 1 = 18824, the start of required in case 26,
                // so case order and long order disagree here too.
                return new StringResource("string:required_field", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18781L, 42L));
			case 28:
				// 15229 + 199 + 1 = 15429 links case 17 to this case, so the passkey items form
				// one run split across both classes and several case numbers.
				return new StringResource("string:passkey_not_supported", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15429L, 65L));
			// Catches index 29 and every other value outside 0..28, negatives included, returning
			// reset_code; 18824 + 28 + 1 = 18853 ties it to required in case 26.
			default:
                return new StringResource("string:reset_code", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 18853L, 34L));
		}
	}
}
