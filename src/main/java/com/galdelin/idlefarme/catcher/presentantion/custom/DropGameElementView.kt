package com.galdelin.idlefarme.catcher.presentantion.custom

import android.graphics.RectF
import util.random.RandomBase
import android.content.Context
import android.util.AttributeSet
import android.view.ViewPropertyAnimator
import gameplay.DropListener

class DropGameElementView : androidx.appcompat.widget.AppCompatImageView {
    @JvmField
    var catchCallback: (() -> Unit)? = null
    @JvmField
    var animator: ViewPropertyAnimator? = null
    var startX = 0f
    @JvmField
    var falling = false
    @JvmField
    var fallDuration = 3500L

    var startY = 0f
    val rect = RectF()

    var catched = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @JvmField
    var dropCallback: (() -> Unit)? = null

    /**
     * Throws if animator has not been set yet.
     */
    val anim: ViewPropertyAnimator
        get() = animator!!


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        startX = x

        // Lifts the view by its own height above its layout top, e.g. top 0 and height 80 give -80,
        // on every layout pass. startY keeps that spot for restartFall.
        y = (top - height).toFloat()
        startY = y

        rect.apply {
            this.left = x
            this.top = y
            this.right = x + width
            this.bottom = y + height
        }

    }

    fun restartFall(
        xMax: Float,
        dropImage: Int,
        onEnd: () -> Unit
    ) {
        // The catch flag is cleared before the view is moved back for a new fall.
        catched = false
        y = startY
        // The bound leaves room for the whole view: xMax 1080 and width 100 pass 980.
        x = RandomBase.shared.randomOffset(xMax.toInt() - width).toFloat()
        rect.apply {
            this.left = x
            this.top = y
            this.right = x + width
            this.bottom = y + height
        }
        setImageResource(dropImage)

        // onEnd runs synchronously, after the position, bounds and image are reset.
        onEnd()

    }

    @JvmField
    var listener: DropListener? = null

    fun setListener(listener: DropListener) {
        this.listener = listener
    }

    fun setCatchListener(catchListener: () -> Unit) {
        catchCallback = catchListener
    }

    fun setDropListener(listener: () -> Unit) {
        dropCallback = listener
    }


    companion object {
        const val initialState = 0;
    }
}
