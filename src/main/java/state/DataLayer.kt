/*
 * Loads OPDS feeds over HTTP as a flow of DataState values and keeps person records in a map flow
 * keyed by uid. Loading a feed emits Loading, then either ReadyState with the parsed feed or
 * Error, with the network and parsing work moved to Dispatchers.IO. readFeed and loadFeed are
 * shortcuts that pass the default LoadParams; readFeed waits past Loading and returns only the
 * data.
 */
package state

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import model.PersonRecord
import net.Http
import net.WebUrl
import opds.Feed
import opds.OpdsParser

/** How a feed is loaded; the Java handlers pass the defaults (mask 3), and every load reads the feed afresh. */
class LoadParams(@Suppress("UNUSED_PARAMETER") mask: Int)

/** The app's data: OPDS feeds read over HTTP and the person records saved on this device. */
class DataLayer {
    /**
     * Feeds has no fields, so this instance and the one readFeed creates behave alike.
     */
    private val feeds = Feeds()

    @JvmField
    val persons = PersonRecords()

    fun feeds() = feeds

    class Feeds {
        /** The feed at [address]: loading, then ready with the feed or the error that stopped it. */
        fun load(address: WebUrl, params: LoadParams, a2: Any?, a3: Any?): Flow<DataState<Feed>> = flow {
            emit(DataState.Loading)
            val state = try {
                // The text from Http.getText goes to OpdsParser.parse. An IOException or
                // IllegalArgumentException from either step becomes Error; any other exception
                // ends the flow with that exception.
                ReadyState(OpdsParser.parse(Http.getText(address.urlString)))
            } catch (e: IOException) {
                DataState.Error(e)
            } catch (e: IllegalArgumentException) {
                DataState.Error(e)
            }
            // The flow is cold, so each collection repeats the request; it emits two values unless
            // another exception ends it.
            emit(state)
        }.flowOn(Dispatchers.IO)
    }
}

/** The feed at [address] read once through the app's reader; null when it cannot be read. */
suspend fun readFeed(address: String): Feed? =
    (DataLayer.Feeds().load(WebUrl(address), LoadParams(3), null, null).first { it !is DataState.Loading } as? ReadyState)?.data

/** The feed at [address] loaded through the data layer this lazy value holds. */
fun lang.LazyValue.loadFeed(address: WebUrl) = (value as DataLayer).feeds().load(address, LoadParams(3), null, null)

/** The person records saved on this device, by uid. */
class PersonRecords {
    private val records = MutableStateFlow(emptyMap<String, PersonRecord>())

    // Exposed read-only, so only save changes the map.
    val saved: StateFlow<Map<String, PersonRecord>> get() = records

    // update applies the change atomically, and a record whose uid is already present replaces the
    // old one.
    fun save(record: PersonRecord) = records.update { it + (record.uid to record) }
}
