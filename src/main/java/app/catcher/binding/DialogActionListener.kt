/*
 * Handles a dialog button press in a way chosen by kind: 0 and 1 close the dialog and ask for the
 * camera permission, and any other kind rebuilds the host's dialog content.
 */
package app.catcher.binding

import android.content.DialogInterface
import app.rules.RulesSugarFragmentHost
import com.galdelin.idlefarme.catcher.presentantion.ui.ScoreSugarFragment
import com.galdelin.idlefarme.sugarpart.presentation.MainPartActivity

class DialogActionListener(
    val kind: Int,
    val target: Any,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                // The target must be of the type its kind expects, or this cast throws
                // ClassCastException.
                val fragment = target as ScoreSugarFragment
                dialog.cancel()
                fragment.cameraLauncher.launch("android.permission.CAMERA")
            }
            1 -> {
                val activity = target as MainPartActivity
                dialog.cancel()
                activity.cameraLauncher.launch("android.permission.CAMERA")
            }
            else -> {
                val host = target as RulesSugarFragmentHost
                val content = host.inflateContent(false)
                val hostDialog = host.dialog
                // With no dialog the rebuilt view is dropped, but the style step below still runs.
                if (hostDialog != null) {
                    hostDialog.setContentView(content)
                }
                val style = host.style
                if (style != null) {
                    host.setupStyle(style)
                }
            }
        }
    }
}
