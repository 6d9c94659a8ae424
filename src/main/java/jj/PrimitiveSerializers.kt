package jj

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization's Int serializer; [b] is its descriptor. */
class l0_2 private constructor() : KSerializer<Int> by Int.serializer() {
    companion object {
        @JvmField
        val a = l0_2()

        @JvmField
        val b = a.descriptor
    }
}

/** kotlinx.serialization's Long serializer; [b] is its descriptor. */
class r0_2 private constructor() : KSerializer<Long> by Long.serializer() {
    companion object {
        @JvmField
        val a = r0_2()

        @JvmField
        val b = a.descriptor
    }
}
