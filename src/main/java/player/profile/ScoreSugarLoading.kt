/*
 * Fills the score screen's view model. refreshSugar posts the player's stored id, nickname and
 * image, syncBoost resets the picker flag, and syncLimit turns the database rows into the list's
 * loaded or error state.
 */
package player.profile

import com.galdelin.idlefarme.catcher.presentantion.viewmodels.ScoreSugarViewModel
import domain.ScoreEntity
import scores.ScoresError
import scores.ScoresLoaded

/** Reads the player's id (asking the user service when none is stored), nickname and image. */
suspend fun ScoreSugarViewModel.refreshSugar() {
    val (_, image) = sugarRepository.restoreUserData()
    val preferences = sugarRepository.cacheSavingService.sharedPreferences
    // A missing key posts an empty string, not null.
    playerId.postValue(preferences.getString("user_id_key", ""))
    nickname.postValue(preferences.getString("nick_name_key", ""))
    // A blank image path posts null, so the screen can tell that there is no image.
    playerImage.postValue(image.ifBlank { null })
}

/** The image picker starts hidden. */
fun ScoreSugarViewModel.syncBoost() {
    boosted.value = false
}

/** Loads the saved scores into the list's state. */
fun ScoreSugarViewModel.syncLimit() {
    sugarLimit.postValue(
        try {
            // Each row's table id becomes the score's attempt number, which ScoreDiffCallback uses
            // as the row identity.
            ScoresLoaded(sugarRepository.database.catchResultDao().getAll().map { ScoreEntity(it.id, it.nickName, it.score) })
        } catch (e: Exception) {
            // Any failure while reading becomes an error state; when the exception has no message,
            // the text is "null".
            ScoresError(e.message.toString())
        }
    )
}
