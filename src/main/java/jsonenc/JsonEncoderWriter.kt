/*
 * Encodes object graphs as JSON onto an android.util.JsonWriter. add(value) writes null, strings,
 * booleans and numbers directly, iterables as arrays, and maps as objects with toString keys. Any
 * other value is looked up first in valueEncoders, whose plain result is added recursively, then
 * in objectEncoders, which write fields back through add(name, value) between beginObject and
 * endObject. EncoderSettings carries these maps for a DataEncoder. Call end() once the top value
 * is written so the buffered output is flushed.
 */
package jsonenc

import android.util.JsonWriter
import encoding.EncodingException
import java.io.Writer

/** Writes the fields of an object of one class, with [JsonEncoderWriter.add] (name, value). */
fun interface ObjectEncoder {
    fun encode(value: Any, writer: JsonEncoderWriter)
}

/** Turns a value of one class into a plain one (text, number, boolean or null) to write. */
fun interface ValueEncoder {
    fun encode(value: Any): Any?
}

/** The encoders by class, the one for a class with none, and whether null fields are left out. */
class EncoderSettings(
    val objectEncoders: Map<Class<*>, ObjectEncoder>,
    val valueEncoders: Map<Class<*>, ValueEncoder> = emptyMap(),
    val fallbackEncoder: ObjectEncoder = ObjectEncoder { value, _ ->
        throw EncodingException("Couldn't find encoder for type " + value.javaClass.name)
    },
    val ignoreNullValues: Boolean = true,
)

/** An encoder of data, by its settings. */
class DataEncoder(val target: EncoderSettings)

/** Writes values as JSON: plain values, lists and maps as they are, other objects by the encoder of their class. */
class JsonEncoderWriter(
    out: Writer,
    private val objectEncoders: Map<Class<*>, ObjectEncoder>,
    private val valueEncoders: Map<Class<*>, ValueEncoder>,
    private val fallbackEncoder: ObjectEncoder,
    private val ignoreNullValues: Boolean,
) {
    // Writes to out as it goes; the writer is only flushed, never closed, here.
    val jsonWriter = JsonWriter(out)

    fun add(value: Any?): JsonEncoderWriter {
        when (value) {
            null -> jsonWriter.nullValue()
            is String -> jsonWriter.value(value)
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            is Iterable<*> -> {
                jsonWriter.beginArray()
                // Nulls inside an iterable are always written as null, whatever ignoreNullValues
                // says.
                value.forEach { add(it) }
                jsonWriter.endArray()
            }
            is Map<*, *> -> {
                jsonWriter.beginObject()
                // Keys go through toString, so a null key becomes "null". A null entry value is
                // dropped, name and all, when ignoreNullValues is set.
                value.forEach { (key, item) -> add(key.toString(), item) }
                jsonWriter.endObject()
            }
            else -> {
                // Lookup is by exact class, so a subclass of a registered class falls through to
                // fallbackEncoder. The EncoderSettings default for fallbackEncoder throws
                // EncodingException.
                val valueEncoder = valueEncoders[value.javaClass]
                // The converted value is added again, so a value encoder may return a list or a
                // map as well as a plain value.
                if (valueEncoder != null) return add(valueEncoder.encode(value))
                jsonWriter.beginObject()
                (objectEncoders[value.javaClass] ?: fallbackEncoder).encode(value, this)
                jsonWriter.endObject()
            }
        }
        return this
    }

    /** Adds a field of the object being written. */
    fun add(name: String, value: Any?): JsonEncoderWriter {
        // This check covers named fields only. When nulls are kept, the name is followed by a JSON
        // null.
        if (value == null && ignoreNullValues) return this
        jsonWriter.name(name)
        return add(value)
    }

    /** Ends the document: what is buffered is written out. */
    fun end() = jsonWriter.flush()
}
