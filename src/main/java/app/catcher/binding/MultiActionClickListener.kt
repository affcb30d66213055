/*
 * Serves as a single click listener whose behaviour is fixed by the position given at
 * construction. Each branch casts the stored target to the type it expects, then performs one
 * action on it. A position that does not match the target's type fails with ClassCastException
 * only when the click happens. Any position outside 0 to 6 falls into the password visibility
 * toggle.
 */
package app.catcher.binding

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.galdelin.idlefarme.catcher.presentantion.ui.RulesSugarFragment
import com.galdelin.idlefarme.sugarpart.presentation.MainPartActivity
import app.devicecheck.MainPartLambda
import android.app.Dialog
import inputicons.ClearTextIcon
import inputicons.RecommendIcon
import inputicons.SugarFieldHolder
import keyboard.hideKeyboard
import permissions.PermissionHelper
import prefs.PreferencePanel

// The position selects which target type and action this listener handles
class MultiActionClickListener(private val position: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (position) {
            0 -> {
                val frag = target as RulesSugarFragment
                // The keyboard is hidden first and focus then dropped from the input field, so the
                // field is left without a caret.
                frag.hideKeyboard()
                frag.binding.inputField.clearFocus()
            }
            1 -> {
                val act = target as MainPartActivity
                // The activity is passed twice, together with its own permission dialog and
                // launchers, and MainPartLambda is built with the activity and 2 as the last
                // argument.
                PermissionHelper.showPermissionDialog(
                    act, act, act.cameraPermissionDialog, act.cameraLauncher, act.filePickerLauncher,
                    MainPartLambda(act, 2)
                )
            }
            2 -> {
                val dlg = target as Dialog
                dlg.cancel()
            }
            3 -> {
                val pref = target as PreferencePanel
                pref.preferences()
            }
            4 -> {
                val date = target as com.google.android.material.datepicker.MaterialDatePicker<*>
                date.dismiss()
            }
            5 -> {
                val edit = target as ClearTextIcon
                // A holder with no editText makes the click do nothing, and refresh is called only
                // after the text is actually cleared.
                if (edit.editText != null) {
                    edit.editText?.text?.clear()
                    edit.refresh()
                }
            }
            6 -> {
                val checkField = target as RecommendIcon
                checkField.onSubmit()
            }
            else -> {
                val toggle = target as SugarFieldHolder
                if (toggle.editText != null) {
                    // The caret end is read before the transformation changes and restored
                    // afterwards. selectionEnd is -1 when there is no selection, which the check
                    // below skips.
                    val cursorPos = toggle.editText!!.selectionEnd
                    // Masked text becomes plain when the transformation is removed, and plain text
                    // becomes masked again. Each click flips the state once.
                    if (toggle.editText?.transformationMethod is PasswordTransformationMethod) {
                        toggle.editText!!.transformationMethod = null
                    } else {
                        toggle.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (cursorPos >= 0) {
                        toggle.editText!!.setSelection(cursorPos)
                    }
                    toggle.refresh()
                }
            }
        }
    }
}
