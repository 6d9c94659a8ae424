/*
 * A query supplies its SQL and binds its arguments into a SqlProgram, whose methods set each
 * numbered parameter by type.
 */
package sqlite

/** The parameters of a statement, numbered from 1; bindDouble takes the value first. */
interface SqlProgram {
    fun bindLong(index: Int, value: Long)

    fun bindDouble(value: Double, index: Int)

    fun bindString(index: Int, value: String)

    fun bindBlob(index: Int, value: ByteArray)

    fun bindNull(index: Int)
}

/** A query: its SQL and the arguments it binds into a statement. */
interface SqlQuery {
    fun getSql(): String

    fun bindTo(program: SqlProgram)
}
