/*
 * Serializes a batch of logged events to JSON for upload and reads the server's reply. ENCODING
 * tells the jsonenc encoder how to write each class: a BatchRequest writes its source and its
 * event list, and the LogEvent entry writes each event. LogResponse.parse takes the wait time out
 * of the reply.
 */
package payload

import android.util.JsonReader
import java.io.IOException
import java.io.Reader
import java.util.Base64
import jsonenc.EncoderSettings
import jsonenc.ObjectEncoder
import jsonenc.ValueEncoder

/** One logged event: when it happened and its payload. */
class LogEvent(val eventTimeMs: Long, val sourceExtension: ByteArray)

/** The body of an upload: the events of one log source. */
class BatchRequest(val logSource: Int, val events: List<LogEvent>) {
    companion object {
        /** A batch as JSON: {"logSource":n,"logEvent":[{"eventTimeMs":t,"sourceExtension":"<base64>"}]}. */
        @JvmField
        val ENCODING = EncoderSettings(
            objectEncoders = mapOf(
                BatchRequest::class.java to ObjectEncoder { batch, writer ->
                    batch as BatchRequest
                    writer.add("logSource", batch.logSource).add("logEvent", batch.events)
                },
                LogEvent::class.java to ObjectEncoder { event, writer ->
                    event as LogEvent
                    // The payload bytes are passed on raw; the ByteArray value encoder turns them
                    // into standard Base64 text with padding.
                    writer.add("eventTimeMs", event.eventTimeMs).add("sourceExtension", event.sourceExtension)
                },
            ),
            valueEncoders = mapOf(ByteArray::class.java to ValueEncoder { Base64.getEncoder().encodeToString(it as ByteArray) }),
        )
    }
}

/** The server's answer to an upload: how long to wait before the next one. */
class LogResponse(val waitMillis: Long) {
    companion object {
        /** Reads {"nextRequestWaitMillis": n} (n may be quoted); other fields are skipped. */
        fun parse(reader: Reader): LogResponse {
            // use closes the JsonReader, and with it the Reader passed in, on every exit,
            // including the early return.
            JsonReader(reader).use { json ->
                json.beginObject()
                while (json.hasNext()) {
                    if (json.nextName() == "nextRequestWaitMillis") return LogResponse(json.nextLong())
                    // Fields that come before it are skipped whole, nested objects included.
                    json.skipValue()
                }
            }
            // Reached when the object ends without that field, as in {} or {"other":1}.
            throw IOException("Response has no nextRequestWaitMillis")
        }
    }
}
