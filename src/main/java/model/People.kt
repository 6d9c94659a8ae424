/*
 * People records: a person's phone number and relations are null when unknown, and a relation's
 * role may be null too.
 */
package model

enum class PersonRole { STUDENT, PARENT, TEACHER }

/** How a person relates to another, such as a parent to a child. */
data class Relation(val role: PersonRole?)

/** A person of a group, with a phone number and relations when known. */
data class PersonDetails(val uid: String, val name: String, val phoneNumber: String? = null, val relations: List<Relation>? = null)
