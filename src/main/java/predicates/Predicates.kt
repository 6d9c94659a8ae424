/*
 * Filter matches a value's toString text against a query; MapLookup only holds a map.
 */
package predicates

/** Looks values up by key. */
class MapLookup(@JvmField val map: Map<Any?, Any?>)

/** Accepts the values whose text holds the query, ignoring case. */
open class Filter(private val query: String) {
    /**
     * A null value is tested as the text "null".
     */
    fun test(value: Any?) = value.toString().contains(query, ignoreCase = true)
}

/** The filter that accepts everything: every text holds the empty query. */
object AcceptAll : Filter("")
