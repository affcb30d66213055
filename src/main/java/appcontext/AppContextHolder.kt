/*
 * The preferences file name comes from a string resource. Each read of sharedPreferences asks the
 * context again, and Android returns the same instance for the same name.
 */
package appcontext

import android.content.Context
import android.content.SharedPreferences
import com.galdelin.idlefarme.R

/** The application context, and the preferences that the player's profile is kept in. */
class AppContextHolder(@JvmField val context: Context) {
    val sharedPreferences: SharedPreferences
        get() = context.getSharedPreferences(context.getString(R.string.urlinitkey), Context.MODE_PRIVATE)
}
