/*
 * Models how a person being enrolled is identified. Identity is a serializable base with three
 * kinds: a role, a document, or a link to another person. Each kind keeps its id in a private
 * constructor field, so identifier() is the only way to read it.
 */
package identity

import kotlinx.serialization.Serializable

/** The roles a person has at a school. */
enum class Role { STUDENT, TEACHER, PARENT, SITE_ADMINISTRATOR, SYSTEM_ADMINISTRATOR }

/** How a document identifies its person: directly, or through the person's parent. */
enum class LinkType { DIRECT, VIA_PARENT }

/** What an identity document is; each kind belongs to one role (helpers.CategoryRoles). */
enum class DocumentCategory { STUDENT_RECORD, STAFF_RECORD, GUARDIAN_RECORD }

/**
 * How a person is identified when enrolling: by a role, a document, or a link to another person.
 * The kinds are registered for JSON in codec.JsonCodec.
 */
@Serializable
abstract class Identity {
    abstract fun identifier(): String
}

@Serializable
data class RoleIdentity(private val id: String, @JvmField val role: Role) : Identity() {
    override fun identifier() = id
}

/**
 * A document records how it links to its person and which category it is; CategoryRoles gives that
 * category's role.
 */
@Serializable
data class GenericDocument(private val id: String, @JvmField val linkType: LinkType, @JvmField val category: DocumentCategory) :
    Identity() {
    override fun identifier() = id
}

/** A person identified through another person, such as a parent through a child. */
@Serializable
data class LinkedIdentity(private val id: String, val linkedTo: String) : Identity() {
    override fun identifier() = id
}
