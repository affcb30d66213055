/*
 * Saves the id returned by the user service as a string in preferences; a response without an id
 * leaves the stored one unchanged.
 */
package response

import android.content.SharedPreferences
import api.UserResponse

/** Stores the id of the user that the user service gave under user_id_key. */
object ResponseHandler {
    /**
     * Must be assigned before handle is first called, or the lateinit read throws.
     */
    lateinit var preferences: SharedPreferences

    fun handle(response: UserResponse) {
        val id = response.id ?: return
        preferences.edit().putString("user_id_key", id.toString()).apply()
    }
}
