/*
 * Shows a splash screen that drops an image from the top of the layout to past its bottom while
 * the view model loads where to go next. The layout is inflated and bound by hand into a
 * CardHolder, the screen is locked to portrait, and a private preferences file is handed to the
 * view model's setup. The view model's navigation event is observed through a GameEventObserver.
 * The drop animation needs the container size, which is read at once if layout is done and
 * otherwise from a layout listener.
 */
package com.galdelin.idlefarme.sugarpart.presentation

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import com.galdelin.idlefarme.R
import app.devicecheck.SugarActivityBase
import app.catcher.binding.GameEventObserver
import ui.holders.CardHolder
import kotlin.random.Random
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SugarDivActivity : SugarActivityBase(1) {

    private val viewModel by lazy {
        getViewModel<SugarDivViewModel>()
    }


    private var _binding: CardHolder? = null
    private val binding get() = _binding

    private var containerWidth: Float = 0f
    private var containerHeight: Float = 0f

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is not the task root but was started by a launcher main intent, it
        // finishes at once, so a launcher tap returns to the running task instead of stacking a
        // second copy on it.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null && intent.action.equals(Intent.ACTION_MAIN)
        ) {
            finish()
            return
        }
        // Inflate the layout and bind its views by hand
        val sugarResults: View = layoutInflater.inflate(R.layout.activity_main, null, false)
        // The image is required, and a missing id fails fast with the resource name in the
        // message.
        val animatedDropItem = ViewBindings.findChildViewById<ImageView>(sugarResults, R.id.animatedDropItem)
        if (animatedDropItem == null) {
            val resourceName = sugarResults.resources.getResourceName(R.id.animatedDropItem)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val rootLayout = sugarResults as FrameLayout
        _binding = CardHolder(rootLayout, animatedDropItem, rootLayout)
        setContentView(rootLayout)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The preferences file name comes from a string resource and is opened in private mode.
        val existingRefPrefs =
            applicationContext.getSharedPreferences(getString(R.string.urlinitkey), Context.MODE_PRIVATE)
        viewModel.apply {
            setup(existingRefPrefs)
        }
        viewModel.observeNavigation(this, GameEventObserver(2, this)::onChanged)

        try {
            val currentBinding = binding!!
            val dropItem = currentBinding.contentView
            dropItem.y = dropItem.y - dropItem.height

            val dividingContainer = currentBinding.extraView
            // The size can be trusted only once the view has been laid out and has no pending
            // layout request; before that, width and height are still 0.
            if (ViewCompat.isLaidOut(dividingContainer) && !dividingContainer.isLayoutRequested) {
                containerWidth = dividingContainer.width.toFloat()
                containerHeight = dividingContainer.height.toFloat()
                startDropAnimation()
            } else {
                // This listener is never removed, so each later layout change reads the size again
                // and restarts the drop.
                dividingContainer.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    containerWidth = (right - left).toFloat()
                    containerHeight = (bottom - top).toFloat()
                    startDropAnimation()
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Places the image at a random x in 0 until containerWidth minus image width, then moves it
     * linearly over 1500 ms to containerHeight plus its own height, fully below the bottom edge.
     * For example, a 1080 wide container and a 200 wide image give x from 0 to 879. Random.nextInt
     * throws when the bound is 0 or less, so the image must be narrower than the container.
     */
    private fun startDropAnimation() {
        binding!!.contentView.apply {
            // Random horizontal start inside the container
            val startX = Random.nextInt(containerWidth.toInt() - width).toFloat()
            x = startX
            animate()
                .setDuration(1500)
                .y(containerHeight + height)
                .setInterpolator(LinearInterpolator())
                .withEndAction {
                    // Hiding it at the end keeps the image from coming back into view or layout.
                    visibility = View.GONE
                }
                .start()
        }
    }

}
