package connections

import sqlite.SqlConnection
import storage.ConnectionPool

/** A database's connections: the read pool and the driver's write connection, once opened. */
class ConnectionManager(@JvmField val pool: ConnectionPool, @JvmField val driverConnection: SqlConnection?)
