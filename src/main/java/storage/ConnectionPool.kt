/*
 * Holds a database's read connections and closes each of them on close.
 */
package storage

import android.database.sqlite.SQLiteDatabase

/** The read connections of a database. */
class ConnectionPool(val readers: List<SQLiteDatabase>) : AutoCloseable {
    override fun close() = readers.forEach { it.close() }
}
