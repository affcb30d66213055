package gameplay

import com.galdelin.idlefarme.catcher.presentantion.custom.GameBackGround

/** The drag handling of [view]: the background moves the catcher itself, in onTouchEvent. */
class DragHandler(val view: GameBackGround)
