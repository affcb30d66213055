package com.galdelin.idlefarme.catcher.presentantion.custom

import android.graphics.RectF
import android.content.Context
import android.util.AttributeSet

class CatchGameCustomView : androidx.appcompat.widget.AppCompatImageView {
    var startX = 0f


    val elementPositions: RectF = RectF()

    var startY = 0f

    /** Set when the game is over. */
    var stopped = false


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // x and y include translation, so the bounds follow where the view is drawn, not only its
        // layout position.
        startX = x
        startY = y

        // Recomputed on every layout pass, e.g. x 100 and width 50 give left 100, right 150.
        elementPositions.apply {
            this.left = x;
            this.right = x + width;
            this.top = y;
            this.bottom = y + height;
        }
    }
}
