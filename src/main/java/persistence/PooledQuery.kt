/*
 * Recycles SQL argument holders. acquire takes the smallest pooled query whose capacity fits, or
 * makes a new one, and release clears it and files it back under its capacity. Each bind call
 * records a type code and a value for its slot in the arrays.
 */
package persistence

import java.util.TreeMap
import sqlite.SqlProgram

/**
 * A reusable SQL query with typed arguments, taken with [acquire] and given back with [release].
 * Slot 0 of the arrays is unused, as SQLite numbers parameters from 1. Type codes: 1 long, 2 double,
 * 3 string, 4 blob, 5 null; 0 is an unbound slot.
 */
class PooledQuery private constructor(private val capacity: Int) : SqlProgram {
    var sql = ""
        private set
    /**
     * Slots run from 1 to capacity; a larger index throws ArrayIndexOutOfBoundsException.
     */
    val bindingTypes = IntArray(capacity + 1)
    val longBindings = LongArray(capacity + 1)
    val doubleBindings = DoubleArray(capacity + 1)
    val stringBindings = arrayOfNulls<String>(capacity + 1)
    val blobBindings = arrayOfNulls<ByteArray>(capacity + 1)

    override fun bindLong(index: Int, value: Long) {
        bindingTypes[index] = 1
        longBindings[index] = value
    }

    override fun bindDouble(value: Double, index: Int) {
        bindingTypes[index] = 2
        doubleBindings[index] = value
    }

    override fun bindString(index: Int, value: String) {
        bindingTypes[index] = 3
        stringBindings[index] = value
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        bindingTypes[index] = 4
        blobBindings[index] = value
    }

    override fun bindNull(index: Int) {
        bindingTypes[index] = 5
    }

    /** Unbinds every slot and puts the query back in the pool. */
    fun release() {
        // Long and double values stay in their arrays but read as unbound under type 0; object
        // slots are nulled so the pool keeps no strings or blobs.
        bindingTypes.fill(0)
        stringBindings.fill(null)
        blobBindings.fill(null)
        // The pool is keyed by capacity, so it keeps at most one query per capacity, and a later
        // release of the same size replaces the earlier one.
        synchronized(pool) { pool[capacity] = this }
    }

    companion object {
        private val pool = TreeMap<Int, PooledQuery>()

        /** A pooled query with room for argCount arguments, or a new one, set to sql. */
        fun acquire(sql: String, argCount: Int): PooledQuery {
            // ceilingKey picks the least capacity at or above argCount. With capacities 2 and 5
            // pooled, acquire(sql, 3) takes the 5; when none is large enough, a new query is made.
            val query = synchronized(pool) { pool.ceilingKey(argCount)?.let { pool.remove(it) } } ?: PooledQuery(argCount)
            return query.also { it.sql = sql }
        }
    }
}
