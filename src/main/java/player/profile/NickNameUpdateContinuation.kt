package player.profile

import com.galdelin.idlefarme.catcher.presentantion.viewmodels.ScoreSugarViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import pGTxqgoAajhzfuryXFRb.OeFGSWqrrckaUNuPEKnY_2

class NickNameUpdateContinuation(
    private val viewModel: ScoreSugarViewModel,
    private val nickName: String,
) {
    suspend operator fun invoke() {
        // Saves the image off the caller's dispatcher and waits for it before notifying the view model
        coroutineScope {
            async(OeFGSWqrrckaUNuPEKnY_2.pzMlHNhJIcycEwCNifPO) {
                SavePlayerImageContinuation(viewModel, nickName).invoke()
            }.await()
        }
        // Runs only after the image save has finished; if that save throws, the nickname is not
        // stored.
        viewModel.sugarRepository.saveNickName(nickName)
    }
}
