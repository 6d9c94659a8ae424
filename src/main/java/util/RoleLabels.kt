/*
 * Maps each Role to its label StringResource: four labels come from AdminStringsProvider entries,
 * each loaded once on first use, and the parent label from StringResources.
 */
package util

import app.strings.AdminStringsProvider
import app.strings.StringResource
import app.strings.StringResources
import identity.Role

/** The role labels of the strings data file. */
object RoleLabels {
    private val siteAdministrator = ResourceLoader.load(AdminStringsProvider(0))
    private val student = ResourceLoader.load(AdminStringsProvider(7))
    private val systemAdministrator = ResourceLoader.load(AdminStringsProvider(17))
    private val teacher = ResourceLoader.load(AdminStringsProvider(21))

    @JvmStatic
    fun of(role: Role) = when (role) {
        Role.STUDENT -> student.value
        Role.TEACHER -> teacher.value
        Role.PARENT -> StringResources.parent.value
        Role.SITE_ADMINISTRATOR -> siteAdministrator.value
        Role.SYSTEM_ADMINISTRATOR -> systemAdministrator.value
    } as StringResource
}
