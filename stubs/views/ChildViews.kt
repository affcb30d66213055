package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view-binding library's child lookup under a made-up name; it hands on to ViewBindings. */
object ChildViews {
    @JvmStatic
    fun findChildView(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
