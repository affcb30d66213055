/*
 * Holds the finished game's score, nickname and repository, and on creation starts a background
 * save through SaveScoreContinuation.
 */
package player.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.UserProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The result screen's model: it saves the game's [score] once, when it is created. */
class ProfileViewModel(
    val score: Int,
    val nickName: String,
    val repository: UserProfileRepository,
) : ViewModel() {
    /**
     * The save runs once for each view-model instance; it runs in viewModelScope, which is
     * cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            SaveScoreContinuation(this@ProfileViewModel)()
        }
    }
}
