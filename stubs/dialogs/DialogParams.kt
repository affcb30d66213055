package dialogs

import android.content.DialogInterface
import android.view.View

/** The appcompat alert dialog builder's parameters under a made-up name. */
class DialogParams {
    var view: View? = null
    var onDismissListener: DialogInterface.OnDismissListener? = null
}
