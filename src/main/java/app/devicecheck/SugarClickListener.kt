package app.devicecheck

import android.view.View
import com.galdelin.idlefarme.sugarpart.presentation.MainPartViewModel

class SugarClickListener(
    private val vm: MainPartViewModel,
    private val dialog: ImageSourceDialog,
    private val caseId: Int
) : View.OnClickListener {

    /**
     * Case 0 marks the camera as chosen, any other id the gallery; both then call openSugar.
     */
    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                vm.cameraChosen.value = true
                dialog.openSugar()
            }
            else -> {
                vm.galleryChosen.value = true
                dialog.openSugar()
            }
        }
    }
}
