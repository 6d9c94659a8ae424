/*
 * Destinations for profiles, tabs, settings and groups, plus the serializable routes that a
 * ResultRequest can name as its origin. Screens that answer a result request carry it as JSON
 * text. PersonSelectDestination.create encodes the request with RouteJson, so callers can pass the
 * request object. The companions' of functions mirror the constructors for callers that go through
 * the companion.
 */
package navigation

import display.DisplayMode
import kotlinx.serialization.Serializable
import model.PersonRole
import routes.RouteJson

/** The account and profile a screen is opened for. */
data class ProfileArgs(val accountKey: String, val profileKey: String)

/** A tab of the main screen, by its name (such as "manage"). */
data class TabDestination(val tab: String)

/**
 * A data class, so two destinations for the same account and profile are equal; of builds one.
 */
data class DetailDestination(val accountKey: String, val profileKey: String) {
    companion object {
        fun of(accountKey: String, profileKey: String) = DetailDestination(accountKey, profileKey)
    }
}

/** A profile's list, shown in [mode]; [resultRequest] is the JSON of the request it is opened to answer, if any. */
data class ListDestination(val accountKey: String, val profileKey: String, val mode: DisplayMode, val resultRequest: String?) {
    companion object {
        fun of(accountKey: String, profileKey: String, mode: DisplayMode, resultRequest: String?) =
            ListDestination(accountKey, profileKey, mode, resultRequest)
    }
}

/**
 * Fixed screens with no arguments, one instance each.
 */
object SettingsDestination

object InfoDestination

object OverviewDestination

/** The app's start screen. */
object StartDestination

/** The learning-unit picker, given its [ResultRequest] as JSON. */
typealias LearningUnitDestination = PickerDestination

/** Adds a member to the group [groupId], as [role] when given; [resultRequest] is the JSON of the request it answers, if any. */
data class AddMemberDestination(val groupId: String, val role: PersonRole?, val resultRequest: String?)

data class GroupDetailsDestination(val groupId: String)

/** Picks a person to take [role], answering [resultRequest] (JSON), among the people of [groupId] when given. */
data class PersonSelectDestination(val role: PersonRole, val resultRequest: String, val groupId: String?) {
    companion object {
        /**
         * groupId defaults to null. The request becomes text here, so the destination stays a
         * plain data class.
         */
        fun create(role: PersonRole, request: ResultRequest, groupId: String? = null) =
            PersonSelectDestination(role, RouteJson.encode(request), groupId)
    }
}

/** The learning screen of the class [classId]. */
@Serializable
data class LearningRoute(val classId: String) : Route

/** The member list of the group [groupId]. */
@Serializable
data class GroupMemberRoute(val groupId: String) : Route
