/*
 * Navigation targets and events. Each screen is a Destination: an object for a fixed screen, or a
 * data class that carries its arguments. NavigateEvent is a NavigateCommand built from one.
 * Several companions implement factory interfaces, but only UploadDestinationFactory's companion
 * builds anything, a StudentUploadDestination. DestinationResultTarget names the screen a result
 * returns to and the key it returns under.
 */
package navigation

import documents.UploadRequest
import media.MediaType
import web.WebAddress

/** A screen the effect runner's navigation events lead to. */
interface Destination

/** Shows [destination]: the Java form of a navigation event, its other parameters defaulted. */
class NavigateEvent(destination: Destination, clearBackStack: Boolean, popUpTo: Any?, options: Any?, singleTop: Boolean, mask: Int) :
    NavigateCommand(destination)

/** The app's configuration: the school it is set up for, if any. */
class AppConfig(@JvmField val schoolUrl: WebAddress?)

/** Names the result a screen was opened to hand back. */
interface ResultTarget {
    fun key(): String
}

/** A result target that is a screen: the result goes back to [destination]. */
class DestinationResultTarget(@JvmField val destination: Destination, private val resultKey: String) : ResultTarget {
    /**
     * Answers the key given at construction, so two targets for one destination can differ by key.
     */
    override fun key() = resultKey
}

object HomeDestination : Destination

object MediaInfoDestination : Destination

object PublicationDestination : Destination

object SchoolSearchDestination : Destination

/** The accounts list, with the option to add an account when [canAdd]. */
data class AccountsDestination(val canAdd: Boolean) : Destination

/**
 * A data class, so two detail destinations with the same name are equal.
 */
data class AccountDetailDestination(val name: String) : Destination

/** The playlist editor for the playlist at [playlistUrl], or for a new playlist when it is null. */
data class PlaylistEditDestination(val playlistUrl: String?, val readOnly: Boolean) : Destination {
    companion object
}

/** The form for a school, blank where a field is null. */
data class SchoolFormDestination(val name: String?, val url: String?, val email: String?, val phone: String?, val region: String?) :
    Destination

/**
 * An empty marker; SelectionDestination's companion implements it.
 */
interface SelectionDestinationFactory

/** A selection screen in the given mode. */
data class SelectionDestination(val mode: String) : Destination {
    companion object : SelectionDestinationFactory
}

interface UploadDestinationFactory {
    /**
     * Called from Java as UploadDestinationFactory.create; page may be null, and the destination
     * keeps it as given.
     */
    companion object {
        /** The student's upload page on the school site at [page]; the last argument is not kept. */
        @JvmStatic
        fun create(page: WebAddress?, request: UploadRequest, mediaType: MediaType, unused: Any?): Destination =
            StudentUploadDestination(page, request, mediaType)
    }
}

data class StudentUploadDestination(val page: WebAddress?, val request: UploadRequest, val mediaType: MediaType) : Destination {
    /**
     * The companion implements the factory interface, but create lives on the interface's own
     * companion, not here.
     */
    companion object : UploadDestinationFactory
}

interface SchoolUploadDestinationFactory

/** Sends [bodyJson] to the school's upload page at [url]. */
data class SchoolUploadDestination(val url: String, val bodyJson: String) : Destination {
    companion object : SchoolUploadDestinationFactory
}

interface WebDestinationFactory

/** A web page shown in the app. */
data class WebDestination(val url: String) : Destination {
    companion object : WebDestinationFactory
}
