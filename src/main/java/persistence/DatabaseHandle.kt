/*
 * Sets up an app database's background scope and its connections. open must run before
 * coroutineScope or connectionManager is read, because both are lateinit and throw until they are
 * set.
 */
package persistence

import android.database.sqlite.SQLiteDatabase
import connections.ConnectionManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import scope.TaskScope
import sqlite.SqlConnection
import storage.ConnectionPool

/** An app database: its background work and its connections, set up by [open]. */
class DatabaseHandle {
    lateinit var coroutineScope: TaskScope

    lateinit var connectionManager: ConnectionManager

    /** False once the database starts to close: no new work is to start. */
    var isOpen = false
        private set

    /** Opens the database file with a write connection and one read connection. */
    fun open(file: File) {
        coroutineScope = TaskScope(SupervisorJob() + Dispatchers.IO)
        val writer = SQLiteDatabase.openOrCreateDatabase(file, null)
        // The read-only handle is opened second because the writer has created the file by then,
        // and OPEN_READONLY cannot create it.
        val reader = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
        connectionManager = ConnectionManager(ConnectionPool(listOf(reader)), SqlConnection(writer))
        isOpen = true
    }

    fun beforeClose() {
        // Only clears the flag; no connection is closed here.
        isOpen = false
    }
}
