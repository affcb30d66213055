/*
 * Inflates the policy layout and wraps its ConstraintLayout root and WebView in a WebViewHolder; a
 * missing WebView ID throws a NullPointerException naming it, and a root of another type fails the
 * cast.
 */
package app.catcher.binding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdelin.idlefarme.R
import ui.holders.WebViewHolder
import androidx.viewbinding.ViewBindings

object SugarPolicyInflater : (LayoutInflater) -> WebViewHolder {
    override fun invoke(inflater: LayoutInflater): WebViewHolder {
        val root: View = inflater.inflate(R.layout.fragment_sugar_policy, null, false)

        val web = ViewBindings.findChildViewById<WebView>(root, R.id.sugarPolicyWeb)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.sugarPolicyWeb)}")

        return WebViewHolder(
            root as ConstraintLayout,
            web
        )
    }
}
