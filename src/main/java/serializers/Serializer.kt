package serializers

/** A kotlinx serializer under the name the effect runner casts to. */
interface Serializer<T> : serial.Serializer<T>
