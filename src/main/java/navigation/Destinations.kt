/*
 * Routes and destinations for feeds, entries, courses, learning units and the viewer.
 * PlaylistEditRoute is serializable, so it can name the origin of a ResultRequest. The others are
 * plain values; the data classes among them compare all their fields for equality. ListRouteArgs
 * and DetailRouteArgs carry the arguments that a learning-unit list screen and a detail screen
 * read.
 */
package navigation

import kotlinx.serialization.Serializable
import web.Address

/** The playlist editor's route, for the playlist at [playlistUrl]. */
@Serializable
data class PlaylistEditRoute(val playlistUrl: String) : Route

/** An entry's screen, to view it or ([edit]) to edit it. */
data class EntryDestination(val uid: String, val edit: Boolean)

/**
 * Two course destinations with the same uid are equal, as for any data class.
 */
data class CourseDestination(val uid: String)

/** A learning unit's screen, opened from [origin] with the ids of what it belongs to. */
data class UnitDestination(val uid: String, val origin: String, val primaryId: String?, val secondaryId: String?)

/** The learning-unit picker, given its [ResultRequest] as JSON. */
data class PickerDestination(val resultRequest: String)

/** Shows the publication at [url], picked from the list at [listUrl], launched from [launchUrl]. */
data class ViewerDestination(val url: Address, val listUrl: Address, val launchUrl: Address, val identifier: String)

object ViewerDestinationFactory {
    /**
     * A Java entry point equal to calling the constructor: each address is kept as given.
     */
    @JvmStatic
    fun create(url: Address, listUrl: Address, launchUrl: Address, identifier: String) =
        ViewerDestination(url, listUrl, launchUrl, identifier)
}

/** The screen a detail screen was opened from, by its [value]. */
data class RouteOrigin(@JvmField val value: String)

/** A learning-unit list's route arguments: the result it was opened for, if any, and its feed. */
class ListRouteArgs(
    @JvmField val resultDestination: ResultDestination?,
    @JvmField val listAddress: Address,
    @JvmField val baseAddress: Address,
)

/** A learning unit's route arguments: where it was opened from and the ids it belongs to. */
class DetailRouteArgs(@JvmField val origin: RouteOrigin, @JvmField val primaryId: String?, @JvmField val secondaryId: String?)
