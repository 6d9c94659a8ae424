/*
 * Wraps a writable SQLiteDatabase so that use { } closes the database when done.
 */
package sqlite

import android.database.sqlite.SQLiteDatabase

/** The database connection the SQLite driver opened for writing. */
class SqlConnection(val database: SQLiteDatabase) : AutoCloseable {
    override fun close() = database.close()
}
