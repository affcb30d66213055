package message

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Material's Snackbar under a made-up name; it hands on to it. */
class MessageBar private constructor(private val snackbar: Snackbar) {
    /** Gives the bar a "Retry" action that runs [listener]. */
    fun setListener(listener: View.OnClickListener) = apply { snackbar.setAction("Retry", listener) }

    fun show() = snackbar.show()

    companion object {
        // Always LENGTH_LONG, whereas Snackbar.make takes the duration as an argument.
        @JvmStatic
        fun make(view: View, text: CharSequence) = MessageBar(Snackbar.make(view, text, Snackbar.LENGTH_LONG))
    }
}
