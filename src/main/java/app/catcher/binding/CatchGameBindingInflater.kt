/*
 * Inflates the catch game layout and collects its five required child views into a
 * CatchGameHolder. Each lookup runs only after the previous one succeeded, so a failure reports
 * the first absent view and skips the rest. Being a function object, it can be passed wherever a
 * (LayoutInflater) -> CatchGameHolder is expected.
 */
package app.catcher.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.galdelin.idlefarme.R
import com.galdelin.idlefarme.catcher.presentantion.custom.CatchGameCustomView
import com.galdelin.idlefarme.catcher.presentantion.custom.DropGameElementView
import com.galdelin.idlefarme.catcher.presentantion.custom.GameBackGround
import ui.holders.CatchGameHolder
import androidx.viewbinding.ViewBindings

object CatchGameBindingInflater : (LayoutInflater) -> CatchGameHolder {
    override fun invoke(inflater: LayoutInflater): CatchGameHolder {
        // With a null parent and attachToRoot false, the root is returned detached and its XML
        // layout params are not resolved against any parent.
        val root = inflater.inflate(R.layout.fragment_catch_game, null, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.drop1
        // The nullable cast lets a missing view pass through as null, but a view of another type
        // throws ClassCastException here.
        val dropGameElement = ViewBindings.findChildViewById(root, R.id.drop1) as DropGameElementView?
        if (dropGameElement != null) {
            missingId = R.id.gameBackView
            val gameBackView = ViewBindings.findChildViewById(root, R.id.gameBackView) as GameBackGround?
            if (gameBackView != null) {
                missingId = R.id.gameControllingElement
                val gameControllingElement =
                    ViewBindings.findChildViewById(root, R.id.gameControllingElement) as CatchGameCustomView?
                if (gameControllingElement != null) {
                    missingId = R.id.niceShine
                    val niceShine = ViewBindings.findChildViewById(root, R.id.niceShine) as ImageView?
                    if (niceShine != null) {
                        missingId = R.id.yellowShone
                        val yellowShone = ViewBindings.findChildViewById(root, R.id.yellowShone) as ImageView?
                        if (yellowShone != null) {
                            // The root is cast to FrameLayout, so a different root type in the
                            // layout fails at this point rather than with the missing-view
                            // message.
                            return CatchGameHolder(
                                root as FrameLayout,
                                dropGameElement,
                                gameBackView,
                                gameControllingElement,
                                niceShine,
                                yellowShone
                            )
                        }
                    }
                }
            }
        }
        // Example: if drop1, gameBackView and gameControllingElement are found but niceShine is
        // not, missingId was last set to R.id.niceShine, and getResourceName turns it into a
        // readable "package:id/niceShine" string.
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
    }
}
