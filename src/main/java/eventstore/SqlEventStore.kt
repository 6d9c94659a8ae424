/*
 * Stores events awaiting upload in SQLite. SchemaManager creates the events table the first time
 * the database is opened. SqlEventStore opens the database writable, retrying while it is locked.
 * Event age follows clock, while the lock wait is timed on uptimeClock.
 */
package eventstore

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseLockedException
import android.database.sqlite.SQLiteOpenHelper

/** A source of the current time in milliseconds. */
fun interface Clock {
    fun getTime(): Long
}

/** How old events may get before clean-up removes them, and how long to wait for a locked database, in ms. */
data class StoreConfig(val cleanUpAge: Long, val lockTimeoutMillis: Long) {
    companion object {
        /**
         * Seven days is 7 × 24 × 3,600,000 = 604,800,000 ms; a locked database is retried for 10
         * s.
         */
        @JvmField
        val DEFAULT = StoreConfig(cleanUpAge = 7 * 24 * 3_600_000L, lockTimeoutMillis = 10_000)
    }
}

/** Opens the event database (in memory when name is null); its events table dates each event in timestamp_ms. */
class SchemaManager(context: Context, name: String?) : SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) =
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, timestamp_ms INTEGER NOT NULL, payload BLOB)")

    /**
     * The helper is opened at version 1, so no upgrade step runs.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

/** The SQLite store of events waiting for upload; [clock] is the time events age against. */
class SqlEventStore(val clock: Clock, private val uptimeClock: Clock, val config: StoreConfig, private val schemaManager: SchemaManager) {
    /** Opens the database, trying again while it is locked, for up to the config's lock timeout. */
    fun getDatabase(): SQLiteDatabase {
        val start = uptimeClock.getTime()
        while (true) {
            try {
                return schemaManager.writableDatabase
            } catch (e: SQLiteDatabaseLockedException) {
                // With 10,000 ms and a try every 50 ms, there are about 200 tries before the last
                // lock error is rethrown.
                if (uptimeClock.getTime() - start >= config.lockTimeoutMillis) throw e
                // This sleeps the calling thread, so call it off the main thread.
                Thread.sleep(50)
            }
        }
    }
}
