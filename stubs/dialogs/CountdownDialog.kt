package dialogs

import android.app.Dialog
import android.content.Context

/** The platform dialog under a made-up name. */
open class CountdownDialog(context: Context) : Dialog(context)
