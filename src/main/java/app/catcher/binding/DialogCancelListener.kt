package app.catcher.binding

import android.content.DialogInterface
import android.view.View
import com.galdelin.idlefarme.catcher.presentantion.ui.MenuSugarFragment
import android.app.Dialog

/**
 * action 0 needs target to be a MenuSugarFragment; any other value needs a Dialog, or the
 * cast throws.
 */
class DialogCancelListener(
    val target: View.OnCreateContextMenuListener,
    val action: Int
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        when (action) {
            0 -> (target as MenuSugarFragment).apply {
                requireActivity().finishAffinity()
            }

            else -> (target as Dialog).apply {
                cancel()
            }
        }
    }
}
