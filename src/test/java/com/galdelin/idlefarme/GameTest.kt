/*
 * Plays the catch game end to end under Robolectric. Each test starts from the launcher and clicks
 * the real buttons from the menu through the rules to the game. Play works by dragging the catcher
 * with synthetic touch events and stepping frames by hand until catchCount changes, which it does
 * once per drop. The tests check the win and loss result screens, that exactly one result row is
 * saved, where the result buttons lead, the drop's start position after a new layout pass, the
 * strict catch-rectangle rule, and which bonus image flashes at which score.
 */
package com.galdelin.idlefarme

import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import app.catcher.binding.GameEventObserver
import com.galdelin.idlefarme.catcher.presentantion.custom.CatchGameCustomView
import com.galdelin.idlefarme.catcher.presentantion.custom.DropGameElementView
import com.galdelin.idlefarme.catcher.presentantion.custom.GameBackGround
import com.galdelin.idlefarme.catcher.presentantion.ui.CatchGameActivity
import com.galdelin.idlefarme.catcher.presentantion.ui.CatchGameFragment
import com.galdelin.idlefarme.catcher.presentantion.ui.MenuSugarFragment
import com.galdelin.idlefarme.catcher.presentantion.ui.ResultSugarFragment
import com.galdelin.idlefarme.catcher.presentantion.ui.RulesSugarFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ui.holders.CatchGameHolder

/** The catch game and its result. */
class GameTest : AppTestSupport() {

    /** From the menu through the rules to the game, as the player [nickname]. */
    private fun startGame(nickname: String): CatchGameActivity {
        val game = openGame()
        // buttonThird is the menu button that leads to the rules screen.
        shown<MenuSugarFragment>(game).binding.buttonThird.performClick()
        idle(500)
        val rules = shown<RulesSugarFragment>(game).binding
        // The nickname typed here is the one the result row is saved under, which the saving test
        // checks.
        rules.inputField.setText(nickname)
        rules.submitButton.performClick()
        idle(100)
        return game
    }

    /** One frame: the clock moves on and the display draws the game. */
    private fun frame(screen: CatchGameHolder) {
        // 16 ms matches the frame delay set in the base class, so each call runs exactly one
        // animation frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // The background checks catches while it draws, and nothing renders under Robolectric, so
        // each frame draws it on a bare Canvas.
        screen.backgroundView.draw(Canvas())
    }

    /** Drags the catcher with a finger to centre [x], in small steps as a finger moves. */
    private fun dragCatcher(screen: CatchGameHolder, x: Float) {
        val catcher = screen.catchGameView
        // Touches start at the catcher's centre, so the first DOWN lands on it.
        val y = catcher.y + catcher.height / 2
        var at = catcher.x + catcher.width / 2
        // The position is read at every call, so each event uses the current value of at.
        fun touch(action: Int) = screen.backgroundView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, y, 0))
        touch(MotionEvent.ACTION_DOWN)
        // Moves in 8 px steps until within 8 px and never overshoots: going from 100 towards 140
        // moves four times and stops at 132.
        while (Math.abs(x - at) > 8) {
            at += if (x > at) 8f else -8f
            touch(MotionEvent.ACTION_MOVE)
        }
        touch(MotionEvent.ACTION_UP)
    }

    /** Plays the 20 drops, catching the first [catches] and letting the others fall past. */
    private fun play(game: CatchGameActivity, catches: Int) {
        val fragment = shown<CatchGameFragment>(game)
        val screen = fragment.binding
        repeat(3) { frame(screen) }
        for (drop in 0 until 20) {
            val dropCentre = screen.dropElementView.x + screen.dropElementView.width / 2
            val width = screen.backgroundView.width
            // A drop to be caught becomes the target centre; a drop to be missed sends the catcher
            // 60 px from the edge on the other half of the screen.
            dragCatcher(screen, if (drop < catches) dropCentre else if (dropCentre > width / 2) 60f else width - 60f)
            val count = fragment.viewModel.catchCount.value
            // The loop has no frame limit; it runs until catchCount changes, for a caught drop and
            // a missed one alike.
            while (fragment.viewModel.catchCount.value == count) frame(screen)
        }
        // Gives the switch to the result screen time to run.
        idle(1000)
    }

    @Test
    fun twentyDropsEndTheGameOnItsResult() {
        val game = startGame("Mia")
        assertEquals(R.id.catchGameFragment, screen(game))
        // 5 catches give a win, and 4 give a loss in the next test, matching the rules' threshold
        // of 5 points.
        play(game, catches = 5)
        assertEquals(R.id.resultSugarFragment, screen(game))
        val result = shown<ResultSugarFragment>(game).binding
        assertEquals("You WIN!", result.labelText.text)
        assertEquals("5", result.valueText.text)
    }

    @Test
    fun theResultIsSavedOnceAndItsButtonsLeadOn() {
        val game = startGame("Leo")
        play(game, catches = 4)
        val result = shown<ResultSugarFragment>(game).binding
        assertEquals("You lose", result.labelText.text)
        idle(1000)
        val dao = shown<ResultSugarFragment>(game).viewModel.repository.database.catchResultDao()
        // The DAO is read off the main thread because Room refuses queries on the main thread
        // unless told otherwise.
        val rows = offMainThread { dao.getAll() }
        // Exactly one row shows that the result was saved once, after the game and a further
        // second of running.
        assertEquals(listOf("Leo" to 4), rows.map { it.nickName to it.score })

        // tertiaryButton starts a new game, and back from there returns to the rules, not to the
        // result.
        result.tertiaryButton.performClick()
        idle(500)
        assertEquals(R.id.catchGameFragment, screen(game))
        game.onBackPressedDispatcher.onBackPressed()
        idle(500)
        assertEquals(R.id.rulesSugarFragment, screen(game))
    }

    @Test
    fun profileAndLeaveButtons() {
        val game = startGame("Ada")
        play(game, catches = 0)
        // secondaryButton opens the scores screen, back returns to the result, and primaryButton
        // finishes the activity.
        shown<ResultSugarFragment>(game).binding.secondaryButton.performClick()
        idle(500)
        assertEquals(R.id.scoreSugarFragment, screen(game))
        game.onBackPressedDispatcher.onBackPressed()
        idle(500)
        shown<ResultSugarFragment>(game).binding.primaryButton.performClick()
        assertTrue(game.isFinishing)
    }

    @Test
    fun anotherLayoutPassKeepsTheDropsStartJustAboveItsPlace() {
        val game = startGame("Eva")
        val drop = shown<CatchGameFragment>(game).binding.dropElementView
        idle(500)
        drop.requestLayout()
        idle(100)
        // startY must be one drop height above the drop's laid-out top: a top of 200 and a height
        // of 48 give 152.
        assertEquals((drop.top - drop.height).toFloat(), drop.startY)
    }

    @Test
    fun aDropCountsOnlyWhenWhollyInsideTheCatcher() {
        // The views are built directly, without an activity, and their rectangles are set by hand.
        val background = GameBackGround(app, null)
        val catcher = CatchGameCustomView(app, null)
        val drop = DropGameElementView(app, null)
        // The catcher spans 100 to 220 across and 300 to 420 down; a drop touching the left, right
        // or top edge isn't a catch, while 101 to 149 lies wholly inside and is.
        catcher.elementPositions.set(100f, 300f, 220f, 420f)
        background.dropElement = drop
        background.setUpCatchElement(catcher)
        for ((bounds, caught) in listOf(
            floatArrayOf(100f, 320f, 148f, 368f) to false,
            floatArrayOf(172f, 320f, 220f, 368f) to false,
            floatArrayOf(120f, 300f, 168f, 348f) to false,
            floatArrayOf(101f, 301f, 149f, 349f) to true,
        )) {
            // catched is reset, so each case's result comes from this draw alone.
            drop.catched = false
            drop.rect.set(bounds[0], bounds[1], bounds[2], bounds[3])
            background.draw(Canvas())
            assertEquals(bounds.joinToString(), caught, drop.catched)
        }
    }

    @Test
    fun everyThirdPointFlashesTheSmallBonusAndEverySixthTheBigOne() {
        val game = startGame("Kim")
        val fragment = shown<CatchGameFragment>(game)
        val screen = fragment.binding
        // Calls the score observer directly with chosen scores instead of playing for them.
        val observer = GameEventObserver(1, fragment)
        // Multiples of 6 flash only the big image, other multiples of 3 only the small one, and 2
        // flashes neither.
        for ((score, small, big) in listOf(Triple(2, false, false), Triple(3, true, false), Triple(6, false, true), Triple(9, true, false), Triple(12, false, true))) {
            observer.onChanged(score)
            var smallShown = 0f
            var bigShown = 0f
            // Forty frames of 16 ms cover 640 ms of animation, during which the peak alpha of each
            // image is kept.
            repeat(40) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                smallShown = maxOf(smallShown, screen.topImage.alpha)
                bigShown = maxOf(bigShown, screen.bottomImage.alpha)
            }
            assertEquals("small at $score", small, smallShown == 1f)
            assertEquals("big at $score", big, bigShown == 1f)
            // A flash must reach full opacity and be fully faded again before the 640 ms end, so
            // the next score starts from hidden images.
            assertFalse(screen.topImage.alpha > 0f || screen.bottomImage.alpha > 0f)
        }
    }
}
