/*
 * Models keyed options whose values are set at one or more priorities, and a map-backed set of
 * them. OptionsBundle looks an option up in its map, takes the strongest priority present, and
 * returns the value stored there. Strength follows enum order, so ALWAYS_OVERRIDE beats REQUIRED,
 * which beats OPTIONAL. ReadableOptions lets a type answer through another set.
 */
package core

import matching.OptionMatcher

/** An option key. */
data class Option(val id: String)

/** How firmly an option's value is set, strongest first. */
enum class OptionPriority { ALWAYS_OVERRIDE, REQUIRED, OPTIONAL }

/** A set of options, each with a value at one or more priorities. */
interface Options {
    fun containsOption(option: Option): Boolean

    fun retrieveOption(option: Option): Any?

    fun retrieveOptionOrDefault(option: Option, defaultValue: Any?): Any?

    fun retrieveOptionWithPriority(option: Option, priority: OptionPriority): Any?

    fun getOptionPriority(option: Option): OptionPriority

    fun getPriorities(option: Option): Set<*>

    /** Offers each option to matcher until it answers false. */
    fun findOptions(matcher: OptionMatcher)

    fun listOptions(): Set<*>
}

/** Options read through the set getConfig() gives. */
interface ReadableOptions : Options {
    fun getConfig(): Options
}

/** Options held in a map; an option's value is the one at its strongest priority. A missing option throws IllegalArgumentException. */
class OptionsBundle(private val values: Map<Option, Map<OptionPriority, Any?>>) : Options {
    override fun containsOption(option: Option) = option in values

    /**
     * For an option set at REQUIRED and OPTIONAL, getOptionPriority gives REQUIRED and that value
     * is returned; a missing option throws from getOptionPriority.
     */
    override fun retrieveOption(option: Option) = retrieveOptionWithPriority(option, getOptionPriority(option))

    /**
     * A present option whose value is null gives null, not the default.
     */
    override fun retrieveOptionOrDefault(option: Option, defaultValue: Any?) =
        if (containsOption(option)) retrieveOption(option) else defaultValue

    override fun retrieveOptionWithPriority(option: Option, priority: OptionPriority): Any? {
        val byPriority = values[option]
        // Checking for the key, not the value, keeps a stored null apart from a missing priority.
        require(byPriority != null && priority in byPriority) { "Option does not exist: ${option.id} at $priority" }
        return byPriority[priority]
    }

    /**
     * minOrNull compares by enum order, so the first-declared priority present wins.
     */
    override fun getOptionPriority(option: Option) =
        getPriorities(option).minOrNull() ?: throw IllegalArgumentException("Option does not exist: ${option.id}")

    override fun getPriorities(option: Option): Set<OptionPriority> = values[option]?.keys ?: emptySet()

    override fun findOptions(matcher: OptionMatcher) {
        // Options are visited in the map's own key order.
        for (option in values.keys) if (!matcher.onOptionMatched(option)) break
    }

    override fun listOptions(): Set<Option> = values.keys
}
