/*
 * setupStyle must be called before the dialog is created for the theme to take effect, because
 * DialogFragment reads its style when it builds the dialog.
 */
package app.rules

import android.view.View
import androidx.fragment.app.DialogFragment
import app.catcher.binding.RulesSugarBindingInflater

/** A dialog that shows the rules content; its content can be rebuilt and restyled. */
open class RulesSugarFragmentHost : DialogFragment() {
    /** The dialog theme, when one was set. */
    var style: Int? = null

    /** Builds the rules content. */
    fun inflateContent(attachToRoot: Boolean): View = RulesSugarBindingInflater(layoutInflater).root

    fun setupStyle(style: Int) {
        this.style = style
        setStyle(STYLE_NORMAL, style)
    }
}
