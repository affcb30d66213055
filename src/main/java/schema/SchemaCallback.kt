/*
 * Describes the results database to Room's open helper. It creates results_game together with
 * Room's master table and identity hash, drops the table when Room rebuilds destructively, passes
 * each opened connection to the database, and checks on open that the table matches what
 * CatchResultEntity expects.
 */
package schema

import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.galdelin.idlefarme.catcher.data.database.CatchResultsDatabase_Impl

/** The results database's schema (version [version]): the results_game table. */
class SchemaCallback(
    private val database: CatchResultsDatabase_Impl,
    version: Int,
    private val kind: Int,
) : RoomOpenHelper.Delegate(version) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL(CREATE_RESULTS)
        // The master table stores the identity hash, which Room compares on every open to detect a
        // schema change made without a version change.
        db.execSQL(RoomMasterTable.CREATE_QUERY)
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Only the data table is dropped; createAllTables then recreates it, and the master table
        // is recreated with IF NOT EXISTS.
        db.execSQL("DROP TABLE IF EXISTS `results_game`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // Hands the opened connection to the database class, so its own open handling runs on this
        // connection.
        database.onDatabaseOpened(db)
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Every column is NOT NULL (true); id alone has primary-key position 1, and the others
        // have 0.
        val columns = hashMapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "nick_name" to TableInfo.Column("nick_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "score" to TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
        )
        // No foreign keys and no indices are expected, so an index added to the table would fail
        // validation.
        val expected = TableInfo("results_game", columns, HashSet(), HashSet())
        val existing = TableInfo.read(db, "results_game")
        // A mismatch returns false with both table descriptions, and Room reports that text when
        // it refuses to open.
        return if (expected == existing) RoomOpenHelper.ValidationResult(true, null)
        else RoomOpenHelper.ValidationResult(false, "results_game(data.CatchResultEntity).\n Expected:\n$expected\n Found:\n$existing")
    }

    companion object {
        const val CREATE_RESULTS =
            "CREATE TABLE IF NOT EXISTS `results_game` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nick_name` TEXT NOT NULL, `score` INTEGER NOT NULL)"
        /**
         * Must change whenever CREATE_RESULTS changes, because Room compares it against the hash
         * stored in the master table.
         */
        const val IDENTITY_HASH = "3a98f95dac3d32f9b034778266bf5abc"
    }
}
