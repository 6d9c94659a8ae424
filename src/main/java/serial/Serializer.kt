package serial

import kotlinx.serialization.KSerializer

/** A kotlinx serializer under the name the Java handlers cast to. */
interface Serializer<T> : KSerializer<T>
