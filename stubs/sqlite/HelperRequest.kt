package sqlite

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** Stand-in for a database library's open-helper configuration under a made-up name. */
class HelperRequest(
    val context: Context,
    val name: String?,
    val errorHandler: SupportSQLiteOpenHelper.Callback,
    /** True to keep the file in the no-backup directory. */
    val inMemory: Boolean,
    /** True to allow data loss on recovery. */
    val inMemoryFlag: Boolean,
    val walEnabled: Boolean,
)
