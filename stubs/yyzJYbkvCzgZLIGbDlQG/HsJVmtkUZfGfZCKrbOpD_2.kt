package yyzJYbkvCzgZLIGbDlQG

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Room's RoomDatabase under a made-up name, with its generated-code hooks under made-up names; it
 * hands each one on to Room.
 */
abstract class HsJVmtkUZfGfZCKrbOpD_2 : RoomDatabase() {
    /** createOpenHelper */
    abstract fun IsWDoRcAnYixSsuETeXF(config: pzMlHNhJIcycEwCNifPO_2): SupportSQLiteOpenHelper

    /** createInvalidationTracker */
    abstract fun AKSdcHXjJXfOKlenLxLi(): InvalidationTracker

    /** getRequiredTypeConverters */
    abstract fun kiRLtlTGtUOdjhcGuAkS(): Map<Class<out Any>, List<Class<out Any>>>

    /** getRequiredAutoMigrationSpecs */
    abstract fun VjGozSZdVlianhzHudgd(): Set<Class<out Any>>

    /** getAutoMigrations */
    abstract fun XhaMfIIZngDUXCjaOBSG(autoMigrationSpecs: LinkedHashMap<Class<out Any>, Any>): List<Any>

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        IsWDoRcAnYixSsuETeXF(pzMlHNhJIcycEwCNifPO_2(config))

    override fun createInvalidationTracker(): InvalidationTracker = AKSdcHXjJXfOKlenLxLi()

    @Suppress("UNCHECKED_CAST")
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        kiRLtlTGtUOdjhcGuAkS() as Map<Class<*>, List<Class<*>>>

    @Suppress("UNCHECKED_CAST")
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
        VjGozSZdVlianhzHudgd() as Set<Class<out AutoMigrationSpec>>

    @Suppress("UNCHECKED_CAST")
    override fun getAutoMigrations(specs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        XhaMfIIZngDUXCjaOBSG(LinkedHashMap(specs)) as List<Migration>

    /** Empties every table of the app's schema. */
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        val tables = ArrayList<String>()
        db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN " +
            "('android_metadata', 'room_master_table', 'sqlite_sequence')").use { while (it.moveToNext()) tables.add(it.getString(0)) }
        beginTransaction()
        try {
            for (table in tables) db.execSQL("DELETE FROM `$table`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    /** Keeps the opened database and starts the invalidation tracker on it (what the generated open callback does). */
    fun onDatabaseOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }

    /** assertNotSuspendingTransaction */
    fun ifNZsgWkYjGowiYRaNve() = assertNotSuspendingTransaction()

    /** beginTransaction */
    fun pzMlHNhJIcycEwCNifPO() = beginTransaction()

    /** setTransactionSuccessful */
    fun bSFVeneAGggCnpnjzNsp() = setTransactionSuccessful()

    /** endTransaction */
    fun sQQpuEqMKQQMfApGbxVE() = endTransaction()
}
