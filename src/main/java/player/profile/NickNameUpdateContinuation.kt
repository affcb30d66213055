/*
 * Saves the given nickname through the view model's sugar repository when the object is invoked.
 */
package player.profile

import com.galdelin.idlefarme.catcher.presentantion.viewmodels.ScoreSugarViewModel

class NickNameUpdateContinuation(
    private val viewModel: ScoreSugarViewModel,
    private val nickName: String,
) {
    suspend operator fun invoke() {
        viewModel.sugarRepository.saveNickName(nickName)
    }
}
