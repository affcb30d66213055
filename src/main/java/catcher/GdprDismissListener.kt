/*
 * Clears the field on every dismissal, however the dialog was closed, so the fragment no longer
 * holds a dismissed dialog.
 */
package catcher

import android.content.DialogInterface
import com.galdelin.idlefarme.catcher.presentantion.ui.MenuSugarFragment

/** Lets the menu drop its consent dialog once that dialog is dismissed. */
class GdprDismissListener(private val fragment: MenuSugarFragment, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.gdprDialog = null
    }
}
