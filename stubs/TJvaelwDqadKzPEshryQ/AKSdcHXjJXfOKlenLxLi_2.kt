package TJvaelwDqadKzPEshryQ

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** The sqlite library's open-helper configuration under a made-up name; it builds the real one. */
class AKSdcHXjJXfOKlenLxLi_2(context: Context, name: String?, callback: SupportSQLiteOpenHelper.Callback, noBackupDirectory: Boolean) {
    @JvmField
    val configuration: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(name).callback(callback).noBackupDirectory(noBackupDirectory).build()
}
