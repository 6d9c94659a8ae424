/*
 * Forwards each ReadableOptions query to the Options that getConfig() returns, so an
 * implementation only has to supply getConfig(). getConfig() is called afresh on every query, so
 * each answer follows whatever set it returns at that moment.
 */
package core

import matching.OptionMatcher

/** The bodies of the ReadableOptions queries: each asks the set that getConfig() gives. */
object Defaults {
    fun contains(self: ReadableOptions, option: Option) = self.getConfig().containsOption(option)

    fun retrieve(self: ReadableOptions, option: Option) = self.getConfig().retrieveOption(option)

    fun retrieveOrDefault(self: ReadableOptions, option: Option, defaultValue: Any?) =
        self.getConfig().retrieveOptionOrDefault(option, defaultValue)

    fun retrieveWithPriority(self: ReadableOptions, option: Option, priority: OptionPriority) =
        self.getConfig().retrieveOptionWithPriority(option, priority)

    fun priorityOf(self: ReadableOptions, option: Option) = self.getConfig().getOptionPriority(option)

    fun priorities(self: ReadableOptions, option: Option) = self.getConfig().getPriorities(option)

    /**
     * Whether the search stops early depends on the matcher and the underlying set; this adds
     * nothing of its own.
     */
    fun find(self: ReadableOptions, matcher: OptionMatcher) = self.getConfig().findOptions(matcher)

    fun list(self: ReadableOptions) = self.getConfig().listOptions()

    /** prefix, then value: join(200, "Status Code: ") is "Status Code: 200". */
    fun join(value: Int, prefix: String) = prefix + value
}
