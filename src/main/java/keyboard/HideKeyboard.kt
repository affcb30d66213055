/*
 * Closes the soft keyboard through the window token of the fragment's view; when the fragment has
 * no view, it does nothing.
 */
package keyboard

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Hides the soft keyboard from the fragment's view. */
fun Fragment.hideKeyboard() {
    val view = view ?: return
    val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}
