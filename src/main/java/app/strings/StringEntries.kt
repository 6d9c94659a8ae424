/*
 * Each class forwards invoke to a delegate made with the same index and returns whatever that
 * delegate gives.
 */
package app.strings

// StringKeys' names for four entry classes: the same index gives the same entry.

class StringEntryProvider(index: Int) : () -> Any? by StringResourceProviderI(index)

class StringEntrySupplier(index: Int) : () -> Any? by LessonStrings(index)

class StringEntryFactory(index: Int) : () -> Any? by NetworkStrings(index)

class StringEntrySource(index: Int) : () -> Any? by OnboardingStrings(index)
