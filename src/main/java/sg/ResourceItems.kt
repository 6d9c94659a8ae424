package sg

/** items.ResourceItems under the name StringEntriesPartOne/PartTwo import; of is inherited. */
class ResourceItems : items.ResourceItems()
