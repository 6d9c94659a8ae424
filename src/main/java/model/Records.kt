/*
 * Records the editors and lists work with: courses, entries, learning units, memberships and
 * person records. MembershipCompanion builds the text key a membership is loaded under from its
 * group, kind and role.
 */
package model

import time.Moment
import web.Address

/** A course; its learning units are listed in the feed at [feedUrl]. */
data class Course(@JvmField val uid: String, @JvmField val feedUrl: Address)

/** An entry of a list screen. */
data class EntryItem(@JvmField val uid: String, @JvmField val title: String)

/** A learning unit of the group [groupKey], published at [url]. */
data class LearningUnit(@JvmField val uid: String, @JvmField val groupKey: Any?, @JvmField val url: Address)

/**
 * The constant names are written into membership keys, so renaming a constant changes the keys
 * built from it.
 */
enum class MembershipKind { CLASS, SCHOOL }

enum class MembershipRole { STUDENT, TEACHER, ADMIN }

/** A person's membership of a group. */
data class Membership(@JvmField val groupId: String, @JvmField val kind: MembershipKind, @JvmField val role: MembershipRole)

/**
 * The key joins the parts with colons, using the enum names: group g1, CLASS and STUDENT give
 * membership:g1:CLASS:STUDENT.
 */
object MembershipCompanion {
    /** The key under which the person editor loads the membership of a group, kind and role. */
    @JvmStatic
    fun key(groupId: String, kind: MembershipKind, role: MembershipRole) = "membership:$groupId:$kind:$role"
}

/** A person's record: it stops being valid at [expiresAt]. */
data class PersonRecord(
    @JvmField val uid: String,
    @JvmField val name: String,
    @JvmField val expiresAt: Moment? = null,
    @JvmField val lastModified: Moment? = null,
)

/** One of the things a report can show. */
data class ReportOption(@JvmField val key: String)

/** A user to be created, by the username chosen for it. */
data class UserCandidate(@JvmField val username: String)
