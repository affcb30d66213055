package app.devicecheck

import android.view.View
import com.galdelin.idlefarme.sugarpart.presentation.MainPartViewModel

class SugarClickListener(
    private val vm: MainPartViewModel,
    private val dialog: ImageSourceDialog,
    private val caseId: Int
) : View.OnClickListener {

    /**
     * Case 0 marks the push as sent, any other id marks the link loaded; both then call openSugar.
     */
    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                vm.pushSentState.value = true
                dialog.openSugar()
            }
            else -> {
                vm.linkLoadedState.value = true
                dialog.openSugar()
            }
        }
    }
}
