/*
 * Keeps the nickname, user id and image URL in cacheSavingService's SharedPreferences and calls
 * userApi only when no id is stored. After the request it reads the id key again, so the returned
 * id reflects whatever ResponseHandler.handle wrote by then.
 */
package app.profile

import android.content.SharedPreferences

import api.UserApi
import cache.CacheSavingService
import com.galdelin.idlefarme.catcher.data.database.CatchResultsDatabase
import kotlin.coroutines.cancellation.CancellationException
import response.ResponseHandler

class UserProfileRepository(
    val database: CatchResultsDatabase,
    val resourceProvider: AppResourceLoader,
    val cacheSavingService: CacheSavingService,
    private val userApi: UserApi
) {

    /**
     * Writes only on change, and apply saves asynchronously; an empty nickname with none stored is
     * not written, since the default is "".
     */
    fun saveNickName(nickname: String) {
        val sharedPreferences = cacheSavingService.sharedPreferences

        val oldNickName = sharedPreferences
            .getString("nick_name_key", "").toString()

        if (nickname != oldNickName) {
            with(sharedPreferences.edit()) {
                putString("nick_name_key", nickname)
                apply()
            }
        }
    }

    suspend fun restoreUserData(): Pair<String, String> {
        val sharedPreferences: SharedPreferences = cacheSavingService.sharedPreferences
        var userId = sharedPreferences
            .getString("user_id_key", "").toString()
        val imageUrl = sharedPreferences
            .getString("player_image_key", "").toString()

        // Only a blank stored id triggers the request; the id it stores is read again after it.
        if (userId.isBlank()) {
            try {
                val userResponse = userApi.fetchUser()
                ResponseHandler.handle(userResponse)
                userId = sharedPreferences.getString("user_id_key", "").toString()
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation is not swallowed by the generic catch below.
                throw e
            } catch (e: Exception) {
                // A failed request keeps the stored values.
            }
        }

        // imageUrl was read before the request and is not refreshed by it.
        return Pair(userId, imageUrl)


    }

}
