package sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import queries.QuerySpec

/** Stand-in for a database library's database under a made-up name; it hands on to the platform one. */
class SqlDatabase(private val db: SQLiteDatabase) {
    /** Runs [sql] with its bind arguments. */
    fun execSql(sql: String?, args: Array<Any?>?) = db.execSQL(sql!!, args ?: emptyArray())

    /** Runs [query]; null runs nothing. */
    fun execute(query: QuerySpec?): Cursor? = query?.let { db.rawQuery(it.sql, null) }
}
