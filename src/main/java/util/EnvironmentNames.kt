/*
 * Lowercases an Environment's name, e.g. PRODUCTION becomes "production", for the servers.
 */
package util

import environment.Environment

object EnvironmentNames {
    /** The environment's name as the servers know it, e.g. "production". */
    @JvmStatic
    fun nameOf(environment: Environment) = environment.name.lowercase()
}
