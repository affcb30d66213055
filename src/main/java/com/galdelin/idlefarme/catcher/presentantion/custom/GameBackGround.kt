package com.galdelin.idlefarme.catcher.presentantion.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.fragment.app.ValueLambda
import gameplay.DragHandler

class GameBackGround : androidx.appcompat.widget.AppCompatImageView  {

    @JvmField
    var startX = 0f
    @JvmField
    var startY = 0f
    @JvmField
    var dropElement: DropGameElementView? = null
    @JvmField
    var catchElement: CatchGameCustomView? = null
    @JvmField
    val catchBounds = RectF()
    @JvmField
    val tempRect = RectF()

    @JvmField
    val dragHandler = DragHandler(this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val countorElement = catchElement
        val cach = dropElement

        // Runs on every draw and does nothing until both views are set.
        if (countorElement == null || cach == null) return

        // Strict comparisons: the drop counts as caught only when it is wholly inside the catcher,
        // and touching an edge does not count. The flag is only set here; restartFall clears it.
        if(cach.rect.left>countorElement.elementPositions.left
            && cach.rect.right<countorElement.elementPositions.right
            && cach.rect.top>countorElement.elementPositions.top
            && cach.rect.bottom<countorElement.elementPositions.bottom) {
            cach.catched = true
        }


    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // A null event has a null action and falls through to super.
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning true on DOWN keeps the MOVE events of the gesture coming to this view.
                startX = event.x
                startY = event.y
                true
            }

            MotionEvent.ACTION_MOVE -> {
                startX = event.x
                startY = event.y
                val catcher = catchElement
                // A touch exactly at 0 on either axis is ignored.
                if (startX != 0f && startY != 0f && catcher != null) {
                    val touchX = startX
                    val touchY = startY
                    // Built on every move and handed the catcher's bounds only after they are
                    // updated.
                    val rectTake = ValueLambda(3, this)
                    // The catcher follows the finger only while the touch is inside it
                    if (touchX <= catcher.x + catcher.width && catcher.x <= touchX
                        && touchY <= catcher.y + catcher.height && catcher.y <= touchY) {
                        // Centres the catcher on the finger. Touch 300 with width 100 gives x 250.
                        // width / 2 is integer division, so width 101 also gives 50.
                        catcher.x = touchX - catcher.width / 2
                        catcher.y = touchY - catcher.height / 2
                        catcher.elementPositions.apply {
                            this.left = catcher.x
                            this.right = catcher.x + catcher.width
                            this.top = catcher.y
                            this.bottom = catcher.y + catcher.height
                        }
                        rectTake.invoke(catcher.elementPositions)
                    }
                    // Redraws even when the catcher stayed put, so the catch check in onDraw runs
                    // on each move.
                    invalidate()
                }
                true
            }

            else -> {
                super.onTouchEvent(event)
            }
        }


    }


    /**
     * catchBounds copies the catcher's bounds at call time; later drags do not update it.
     */
    fun setUpCatchElement(element: CatchGameCustomView) {
        catchElement = element

        catchBounds.set(
            element.elementPositions.left,
            element.elementPositions.top,
            element.elementPositions.right,
            element.elementPositions.bottom
        )

    }


}
