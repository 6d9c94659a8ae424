/*
 * Builds a map of string resources by name from numbered provider classes; every other kind gives
 * an empty map. Each provider is a constructor that takes an id and gives a function that creates
 * one resource.
 */
package factories

import app.strings.*
import resources.StringResource

/**
 * The app's resources of one kind by name: 6 drawables, 7 strings, 8 string arrays, 9 plurals,
 * 10 fonts. The strings data file holds strings only, so every kind but strings is empty.
 */
class ResourceFactory(private val index: Int) : () -> Map<String, StringResource> {
    override fun invoke(): Map<String, StringResource> = if (index == 7) strings() else emptyMap()

    private fun strings(): Map<String, StringResource> {
        val all = 0..29
        // Sixteen providers cover ids 0..29, one covers 11..29 and one covers 0..21, so 480 + 19 +
        // 22 = 521 resources are made.
        val providers: List<Pair<(Int) -> () -> Any?, IntRange>> = listOf(
            ::StringResourceProvider to 11..29, ::StringResourcesA to all, ::StringResourcesB to all,
            ::StringResourcesC to all, ::StringEntriesPartOne to all, ::StringEntriesPartTwo to all,
            ::StringResourceProviderH to all, ::StringResourceProviderI to all, ::LessonStrings to all,
            ::NetworkStrings to all, ::OnboardingStrings to all, ::StringEntriesA to all,
            ::StringEntriesB to all, ::ResourceEntryProvider to all, ::SharedResourceEntryProvider to all,
            ::AdminStringsProvider to all, ::ReportStringsProvider to all, ::MixedResourceProvider to 0..21,
        )
        // Keys lose their string: prefix; when two keys collide, associateBy keeps the later one.
        return providers.flatMap { (make, ids) -> ids.map { make(it)() as StringResource } }
            .associateBy { it.key.removePrefix("string:") }
    }
}
