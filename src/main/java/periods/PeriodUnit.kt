package periods

/** The span a chart axis step covers. */
enum class PeriodUnit { DAY, WEEK, MONTH, QUARTER, YEAR }
