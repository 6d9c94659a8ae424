package app.strings

import functions.NullaryFunction

// StringKeys' names for four entry classes: the same index gives the same entry.

class StringEntryProvider(index: Int) : NullaryFunction by StringResourceProviderI(index)

class StringEntrySupplier(index: Int) : NullaryFunction by LessonStrings(index)

class StringEntryFactory(index: Int) : NullaryFunction by NetworkStrings(index)

class StringEntrySource(index: Int) : NullaryFunction by OnboardingStrings(index)
