package room

import android.content.Context
import androidx.room.RoomDatabase

/** Room's entry point under a made-up name; it hands on to Room. */
object Room {
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        androidx.room.Room.databaseBuilder(context, klass, name)
}
