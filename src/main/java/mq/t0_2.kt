package mq

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** An app model record that list properties hold; it has no fields of its own. */
@Serializable
class t0_2

/** The serializer of [t0_2] under the name list properties use for their elements. */
class x0_2 private constructor() : KSerializer<t0_2> by t0_2.serializer() {
    companion object {
        @JvmField
        val a = x0_2()
    }
}
