/*
 * Gives Room access to results_game. insertionAdapter turns an entity into an INSERT with id,
 * nickname and score bound in column order. getAll reads every row back into entities, looking
 * columns up by name and ordering rows by id.
 */
package dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.galdelin.idlefarme.catcher.data.database.CatchResultsDatabase
import data.CatchResultEntity

/** Reads and writes the results_game table of [database]. */
class CatchResultDao(@JvmField val database: CatchResultsDatabase, private val kind: Int) {

    @JvmField
    val insertionAdapter = object : EntityInsertionAdapter<CatchResultEntity>(database) {
        // nullif(?, 0) stores NULL for an id of 0, so the AUTOINCREMENT key picks the next number;
        // any other id is inserted as given, and one that already exists aborts the insert.
        override fun createQuery() = "INSERT OR ABORT INTO `results_game` (`id`,`nick_name`,`score`) VALUES (nullif(?, 0),?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CatchResultEntity) {
            // Binding positions 1 to 3 follow the column list in createQuery; reordering either
            // one alone shifts values into the wrong columns.
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.nickName)
            statement.bindLong(3, entity.score.toLong())
        }
    }

    /** Every saved game, oldest first. */
    fun getAll(): List<CatchResultEntity> {
        // The acquired query has no arguments and must go back to Room's pool, which the finally
        // does even when reading throws.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `results_game` ORDER BY `id`", 0)
        database.assertNotSuspendingTransaction()
        try {
            // use closes the cursor on every path; lookups by name keep reading right if the
            // table's column order changes.
            return database.query(query).use { cursor ->
                val id = cursor.getColumnIndexOrThrow("id")
                val nickName = cursor.getColumnIndexOrThrow("nick_name")
                val score = cursor.getColumnIndexOrThrow("score")
                buildList {
                    // The entity takes the nickname first, then the id, then the score, unlike the
                    // table's column order.
                    while (cursor.moveToNext()) add(CatchResultEntity(cursor.getString(nickName), cursor.getInt(id), cursor.getInt(score)))
                }
            }
        } finally {
            query.release()
        }
    }
}
