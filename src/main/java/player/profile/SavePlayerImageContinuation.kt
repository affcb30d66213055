/*
 * Stores the image name in the cache service's shared preferences under a fixed key.
 */
package player.profile

import com.galdelin.idlefarme.catcher.presentantion.viewmodels.ScoreSugarViewModel

class SavePlayerImageContinuation(
    private val viewModel: ScoreSugarViewModel,
    private val imageName: String,
) {
    suspend operator fun invoke() =
        with(viewModel.sugarRepository.cacheSavingService) {
            val editor = sharedPreferences.edit()
            editor.putString("player_image_key", imageName)
            // apply() writes to disk asynchronously, without blocking.
            editor.apply()
        }
}
