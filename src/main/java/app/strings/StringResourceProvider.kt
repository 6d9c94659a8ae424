/*
 * Maps an index to a string resource. Each case gives a name, an offset and a size, and entry
 * turns these into a StringResource that points into one strings file.
 */
package app.strings

import items.ResourceItems
import resources.StringResource

/**
 * The strings from "about" to "after" that StringResources loads, by index: 11 to 28 each name
 * one, and any other index gives index 29's, "after".
 */
class StringResourceProvider(private val index: Int) : functions.NoArgFunction {
    /**
     * Each call builds a new StringResource; nothing is cached.
     */
    override fun invoke(): Any = when (index) {
        11 -> entry("about", 0, 33)
        12 -> entry("add_group", 707, 33)
        13 -> entry("absent_today", 34, 64)
        14 -> entry("add_indicator", 741, 45)
        15 -> entry("add_lesson", 787, 34)
        16 -> entry("add_link", 822, 32)
        17 -> entry("add_members", 855, 51)
        18 -> entry("add_new_person", 907, 62)
        19 -> entry("add_parent", 970, 34)
        20 -> entry("add_person", 1005, 34)
        21 -> entry("add_playlist", 1040, 40)
        22 -> entry("add_account", 364, 35)
        23 -> entry("add_school", 1081, 34)
        24 -> entry("add_section", 1116, 39)
        25 -> entry("accept", 141, 22)
        26 -> entry("add_student", 1156, 39)
        27 -> entry("add_teacher", 1196, 39)
        28 -> entry("admin", 1252, 33)
        else -> entry("after", 1286, 21)
    }

    /**
     * The key is the name with "string:" in front, and the single item points into the strings
     * file. For example, index 12 gives the key "string:add_group" at offset 707, size 33.
     */
    private fun entry(name: String, offset: Long, size: Long) = StringResource(
        "string:$name",
        ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", offset, size),
    )
}
