@file:OptIn(SealedSerializationApi::class)

package hj

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder

/** A serial descriptor (kotlinx.serialization's SerialDescriptor under its shrunk name). */
interface g_2 : SerialDescriptor

/** The kind a class descriptor has. */
object k_2 {
    @JvmField
    val b: SerialKind = StructureKind.CLASS
}

/** Collects the elements of a class descriptor in order; [c] holds their names. */
class a_2(private val serialName: String) {
    @JvmField
    val c = mutableListOf<String>()
    internal val descriptors = mutableListOf<SerialDescriptor>()

    fun a(elementName: String, descriptor: SerialDescriptor) {
        require(elementName !in c) { "Element with name '$elementName' is already registered in $serialName" }
        c += elementName
        descriptors += descriptor
    }
}

/** A descriptor over the elements a builder collected (the library's SerialDescriptorImpl). */
class h_2(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    @Suppress("UNUSED_PARAMETER") typeParameters: List<g_2>,
    private val builder: a_2,
) : g_2 {
    override fun getElementName(index: Int) = builder.c[index]
    override fun getElementIndex(name: String) = builder.c.indexOf(name).takeIf { it >= 0 } ?: CompositeDecoder.UNKNOWN_NAME
    override fun getElementDescriptor(index: Int) = builder.descriptors[index]
    override fun getElementAnnotations(index: Int) = emptyList<Annotation>()
    override fun isElementOptional(index: Int) = false
    override fun toString() = builder.c.indices.joinToString(", ", "$serialName(", ")") { "${builder.c[it]}: ${builder.descriptors[it].serialName}" }
}
