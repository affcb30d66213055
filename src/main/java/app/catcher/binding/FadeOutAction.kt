package app.catcher.binding

import ui.holders.CatchGameHolder

// Fades a bonus view back out once its fade-in has finished; kind 0 is the small bonus view, anything else the big one
class FadeOutAction(
    val binding: CatchGameHolder,
    val kind: Int,
) : Runnable {

    /**
     * The 250 ms duration matches the fade-in, so the flash is symmetric. kind must be the same
     * value used to pick the view that faded in.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val animator = binding.topImage.animate()
                animator.setDuration(250L)
                animator.alpha(0.0f)
                animator.start()
            }
            else -> {
                val animator = binding.bottomImage.animate()
                animator.setDuration(250L)
                animator.alpha(0.0f)
                animator.start()
            }
        }
    }
}
