/*
 * Supplies a JSON format whose serializers module registers three Identity subclasses. Values
 * typed as Identity then encode with their class as a discriminator and decode back to that class.
 */
package codec

import identity.GenericDocument
import identity.Identity
import identity.LinkedIdentity
import identity.RoleIdentity
import json.JsonFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/** kotlinx JSON under the name the effect runner uses, knowing the kinds of identity. */
class JsonCodec(json: Json) : JsonFormat(json) {
    companion object {
        @JvmField
        val DEFAULT = JsonCodec(Json {
            serializersModule = SerializersModule {
                // An Identity subclass that is not listed here fails to encode or decode
                // polymorphically.
                polymorphic(Identity::class) {
                    subclass(RoleIdentity::class)
                    subclass(GenericDocument::class)
                    subclass(LinkedIdentity::class)
                }
            }
        })
    }
}
