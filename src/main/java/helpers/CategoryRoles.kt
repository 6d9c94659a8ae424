/*
 * Maps each identity document category to the role it stands for.
 */
package helpers

import identity.DocumentCategory
import identity.Role

object CategoryRoles {
    /** The role a document of [category] stands for; its label is that role's label too. */
    @JvmStatic
    fun roleOf(category: DocumentCategory) = when (category) {
        // The when is exhaustive over the enum, so adding a category fails to compile until it
        // gets a role here.
        DocumentCategory.STUDENT_RECORD -> Role.STUDENT
        DocumentCategory.STAFF_RECORD -> Role.TEACHER
        DocumentCategory.GUARDIAN_RECORD -> Role.PARENT
    }
}
