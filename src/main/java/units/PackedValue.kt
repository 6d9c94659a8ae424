/*
 * Splits a packed Long: unitOf keeps bits 32-39 unshifted; amountOf reads the low 32 bits as float
 * bits.
 */
package units

/** A unit-tagged float in a Long: the unit in bits 32-39 (0 none, 1 sp, 2 em), the float's bits below. */
object PackedValue {
    fun unitOf(packed: Long): Long = packed and 0xFF_0000_0000L

    fun amountOf(packed: Long): Float = Float.fromBits((packed and 0xFFFF_FFFFL).toInt())
}

object UnitType {
    fun equal(a: Long, b: Long) = a == b
}
