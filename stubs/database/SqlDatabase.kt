package database

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement

/**
 * Stand-in for a database library's database under a made-up name; it hands on to the platform
 * database, which is also its own connection and writable database.
 */
class SqlDatabase(private val db: SQLiteDatabase) {
    fun beginTransaction() = db.beginTransaction()

    fun setTransactionSuccessful() = db.setTransactionSuccessful()

    fun endTransaction() = db.endTransaction()

    fun getConnection() = this

    fun getWritableDatabase() = this

    /** A compiled statement for [sql]. */
    fun getStatement(sql: String): SQLiteStatement = db.compileStatement(sql)
}
