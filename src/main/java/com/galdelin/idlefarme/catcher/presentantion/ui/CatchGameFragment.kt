/*
 * Wires the drop view's catch and drop listeners to the view model's counters and lets
 * GameEventObserver react to the score and the count. Falling starts only once the background has
 * its size. Each fall's end action reports a catch or a miss and starts the next fall. Drops
 * therefore repeat in a chain until the catcher reports it is stopped or the view is gone.
 */
package com.galdelin.idlefarme.catcher.presentantion.ui

import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import app.catcher.binding.BaseFragment
import app.catcher.binding.CatchGameBindingInflater
import app.catcher.binding.GameEventObserver
import com.galdelin.idlefarme.catcher.presentantion.viewmodels.CatchGameViewModel
import ui.holders.CatchGameHolder

/**
 * The catch game: drops fall one at a time, the player drags the catcher under them; a caught drop
 * adds a point, and every drop counts towards the end of the game.
 */
class CatchGameFragment : BaseFragment<CatchGameHolder>(CatchGameBindingInflater) {

    val viewModel: CatchGameViewModel by viewModels()

    override fun onViewCreated(view: View) {
        val background = binding.backgroundView
        val drop = binding.dropElementView
        background.dropElement = drop
        drop.setCatchListener {
            // A catch raises the score and also the count, so both caught and missed drops count
            // as finished drops.
            viewModel.score.value = viewModel.getScore() + 1
            viewModel.incrementCatchCount()
        }
        drop.setDropListener { viewModel.incrementCatchCount() }
        // Indices 1 and 0 pick the observer's behaviour for the score and for the count.
        viewModel.score.observe(viewLifecycleOwner, GameEventObserver(1, this))
        viewModel.catchCount.observe(viewLifecycleOwner, GameEventObserver(0, this))
        // Waits for layout because the fall uses the background's width and height, which are zero
        // before it is laid out.
        background.doOnLayout {
            background.setUpCatchElement(binding.catchGameView)
            fall()
        }
    }

    /** Drops the next drop from the top, unless the game is over. */
    private fun fall() {
        // The end action can run after the view is destroyed, when reading binding would throw;
        // the chain just stops there.
        val holder = holderOrNull() ?: return
        // Once the catcher reports it is stopped, no new drop falls.
        if (holder.catchGameView.stopped) return
        val drop = holder.dropElementView
        drop.restartFall(holder.backgroundView.width.toFloat(), viewModel.resourceCatchGameProvider.randomDropImage()) {
            drop.falling = true
            drop.animator = drop.animate()
                .y(holder.backgroundView.height.toFloat())
                .setDuration(drop.fallDuration)
                .setInterpolator(LinearInterpolator())
                .setUpdateListener {
                    // Keeps rect equal to the drop's current bounds. For example, x 100, y 300 and
                    // a 60 by 60 size give 100, 300, 160, 360.
                    drop.rect.set(drop.x, drop.y, drop.x + drop.width, drop.y + drop.height)
                    holder.backgroundView.invalidate()
                }
                .withEndAction {
                    drop.falling = false
                    // Only one callback runs per drop: the catch callback if the drop is flagged
                    // as caught at the end, the drop callback otherwise.
                    if (drop.catched) drop.catchCallback?.invoke() else drop.dropCallback?.invoke()
                    fall()
                }
            drop.anim.start()
        }
    }

    /**
     * view is null before onCreateView and after onDestroyView, the same span in which binding
     * would throw.
     */
    private fun holderOrNull(): CatchGameHolder? = if (view == null) null else binding
}
