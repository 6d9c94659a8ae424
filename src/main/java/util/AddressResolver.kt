/*
 * Resolves a link href against an Address into a new Address.
 */
package util

import web.Address

object AddressResolver {
    /** The href resolved against [base], as a browser resolves a link. */
    @JvmStatic
    fun resolve(href: String, base: Address) = Address(base.resolveText(href))
}
