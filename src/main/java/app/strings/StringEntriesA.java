/*
 * Maps a fixed integer index to one string resource entry. The index is stored once at
 * construction, and each createEntry call switches on it to build a new StringResource from a key
 * such as "string:people" and an item made by ResourceItems.create from one shared .cvr path and
 * two long values. Cases 0 to 28 each select their own key. Every other index, negative ones
 * included, falls through to the default entry. Nothing is cached here, so two calls with the same
 * index give two distinct objects.
 */
package app.strings;

import resource.StringResource;

/**
 * Each instance stands for exactly one entry: the choice lives entirely in index, and the class
 * has no other state.
 */
public final class StringEntriesA implements providers.EntryFactory {
	/**
	 * Public and final, so callers can read which entry an instance builds but cannot repoint it
	 * after construction.
	 */
	public final int index;
	/**
	 * No range check: an index outside 0..28 is accepted and later resolves to the default case.
	 */
	public StringEntriesA(int i) {
		index=i;
	}
	/**
	 * Builds a fresh StringResource on every call; the declared return type is Object, so callers
	 * cast it, and a cast to anything but StringResource fails with ClassCastException.
	 */
	@Override
	public final Object createEntry() {
		switch (index) {
			case 0:
				// The two longs of neighbouring items chain: 16468 + 22 + 1 gives 16491, the first
				// long of case 2, and 16491 + 31 + 1 = 16523 is case 4. Changing one second value
				// without shifting the next item's first value breaks that pattern.
				return new StringResource("string:people", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16468L, 22L));
			case 1:
				return new StringResource("string:percentage", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16555L, 34L));
			case 2:
				return new StringResource("string:percentage_fail", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16491L, 31L));
			case 3:
				return new StringResource("string:passkey", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15755L, 27L));
			case 4:
				return new StringResource("string:percentage_pass", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16523L, 31L));
			case 5:
				return new StringResource("string:permanently_delete", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16673L, 54L));
			case 6:
				return new StringResource("string:permanently_delete_description", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16590L, 82L));
			case 7:
				// Case numbers do not follow the order of the first longs: case 7 starts at 14374,
				// below every case before it, so switch order says nothing about where an item's
				// values fall.
				return new StringResource("string:open", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14374L, 20L));
			case 8:
				return new StringResource("string:person", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16805L, 22L));
			case 9:
				return new StringResource("string:person_age", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16728L, 34L));
			case 10:
				return new StringResource("string:person_gender", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16763L, 41L));
			case 11:
				return new StringResource("string:phone_memory", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16828L, 36L));
			case 12:
				return new StringResource("string:phone_number", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16865L, 36L));
			case 13:
				return new StringResource("string:platform", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16902L, 28L));
			case 14:
				// The passkey items chain across classes: 14688 + 158 + 1 = 14847 is case 25 here,
				// and 14847 + 122 + 1 = 14970 is where passkey_a3 starts in StringEntriesB.
				return new StringResource("string:passkey_a1", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14688L, 158L));
			case 15:
				return new StringResource("string:play", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 17112L, 20L));
			case 16:
				return new StringResource("string:playlist", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 17083L, 28L));
			case 17:
				return new StringResource("string:playlist_section", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 17004L, 48L));
			case 18:
				return new StringResource("string:playlist_section_description", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 16931L, 72L));
			case 19:
				return new StringResource("string:or", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14395L, 14L));
			case 20:
				return new StringResource("string:playlists", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 17053L, 29L));
			case 21:
				return new StringResource("string:please_wait", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 17133L, 35L));
			case 22:
				return new StringResource("string:profile", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 17169L, 27L));
			case 23:
				return new StringResource("string:qr_badge_options", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 17197L, 48L));
			case 24:
                return new StringResource("string:qr_code", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 17696L, 27L));
			case 25:
				return new StringResource("string:passkey_a2", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14847L, 122L));
			case 26:
				return new StringResource("string:qr_code_badge", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 17456L, 41L));
			case 27:
				return new StringResource("string:qr_code_badge_description", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 17246L, 209L));
			case 28:
                return new StringResource("string:qr_code_invalid_format", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 17498L, 62L));
			// Reached by index 29 and by any value outside 0..28, so a mistyped index returns
			// qr_code_private_screen instead of failing; 17561 + 134 + 1 = 17696 ties it to case
			// 24.
			default:
                return new StringResource("string:qr_code_private_screen", items.ResourceItems.create("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 17561L, 134L));
		}
	}
}
