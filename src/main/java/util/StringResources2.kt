package util

import app.strings.AdminStringsProvider
import app.strings.StringResource
import app.strings.StringResources
import identity.Role

/** The role labels of the strings data file, and the message for a failed request. */
object StringResources2 {
    private val siteAdministrator = ResourceLoader.load(AdminStringsProvider(0))
    private val somethingWentWrong = ResourceLoader.load(AdminStringsProvider(1))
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

    @JvmStatic
    fun somethingWentWrong() = somethingWentWrong.value as StringResource
}
