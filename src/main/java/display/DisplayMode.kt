package display

/** How a list is shown. */
enum class DisplayMode { STANDARD }
