/*
 * Subclasses fill in setupView, which runs after the layout is inflated, each time the dialog's
 * view is created.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galdelin.idlefarme.R

/**
 * The dialog that asks the web screen's file chooser for its image source: it shows
 * dialog_image_source and hands the view to [setupView]; [kind] 0 is the only kind.
 */
abstract class ImageSourceDialogBase(private val kind: Int) : DialogFragment() {

    abstract fun setupView(view: View)

    /**
     * Inflated against the container without attaching to it, because the fragment manager
     * attaches the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_image_source, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the base view setup is finished before the subclass wires its
        // views.
        setupView(view)
    }

    /** Closes the dialog once a source was picked; the picked source answers the page. */
    fun openSugar() = dismiss()
}
