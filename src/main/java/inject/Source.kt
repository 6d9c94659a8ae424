/*
 * Gives providers.InstanceProvider a shorter name in this package.
 */
package inject

typealias Source = providers.InstanceProvider
