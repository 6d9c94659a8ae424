package sorting

/** The order a list is shown in. */
enum class SortChoice { TITLE, NEWEST }
