package room

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase

/** Room's EntityInsertionAdapter with its insert under a made-up name. */
abstract class InsertionAdapter<T>(database: RoomDatabase) : EntityInsertionAdapter<T>(database) {
    /** insert */
    fun CRcMfuRsdBycweDrlkwS(entity: T) = insert(entity)
}
