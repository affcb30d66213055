/*
 * Inflates the result screen layout and packs its root and five of its views into a
 * ButtonsTextHolder, failing at once if any required view is absent. It is a stateless function
 * object, so callers invoke it with a LayoutInflater and attach the returned root themselves.
 */
package app.catcher.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdelin.idlefarme.R
import ui.holders.ButtonsTextHolder
import androidx.viewbinding.ViewBindings

object ResultSugarInflater : (LayoutInflater) -> ButtonsTextHolder {
    override fun invoke(inflater: LayoutInflater): ButtonsTextHolder {
        // No parent is given and nothing is attached, so the root's layout parameters stay
        // unresolved until the caller adds it to a container.
        val root: View = inflater.inflate(R.layout.fragment_result_sugar, null, false)

        // Each lookup throws a NullPointerException naming the missing resource, so a layout
        // without one of these IDs fails here rather than on first use.
        val buttonLeave = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btnLeave)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.btnLeave)}")
        // Only checked for presence; the binding keeps no reference to it
        ViewBindings.findChildViewById<LinearLayout>(root, R.id.linearLayout)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.linearLayout)}")
        val buttonProfile = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.profileCheck)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.profileCheck)}")
        val buttonRestart = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.restartGame)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.restartGame)}")
        // Only checked for presence; the binding keeps no reference to it
        ViewBindings.findChildViewById<AppCompatButton>(root, R.id.returnHome)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.returnHome)}")

        val textScore = ViewBindings.findChildViewById<TextView>(root, R.id.textScore)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.textScore)}")
        val textWin = ViewBindings.findChildViewById<TextView>(root, R.id.textWin)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.textWin)}")

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return ButtonsTextHolder(
            root as ConstraintLayout,
            buttonLeave,
            buttonProfile,
            buttonRestart,
            textScore,
            textWin
        )
    }
}
