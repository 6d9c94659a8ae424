/*
 * Names the server environments and holds the one chosen at construction.
 */
package environment

/** Which servers the app talks to. */
enum class Environment { PRODUCTION, STAGING }

/** The environment the app is set up for. */
class EnvironmentSource(private val environment: Environment) {
    fun current() = environment
}
