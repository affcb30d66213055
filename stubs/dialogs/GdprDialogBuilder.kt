package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The appcompat alert dialog builder under a made-up name; it builds the dialog from its [params]. */
class GdprDialogBuilder(private val context: Context) {
    val params: Any = DialogParams()

    fun create(): AlertDialog {
        val p = params as DialogParams
        // Only the view and the dismiss listener reach the dialog.
        return AlertDialog.Builder(context).setView(p.view).setOnDismissListener(p.onDismissListener).create()
    }
}
