/*
 * Drives the game activity's menu and checks where each button leads, what the first open shows,
 * and what happens offline. Each test opens the game with openGame and reads the current
 * destination id with screen. The menu's views are reached through menu, which looks up the
 * MenuSugarFragment again on every call, so no binding is held across a navigation. The consent
 * tests read the first-open flag from prefs around the dialog's buttons.
 */
package com.galdelin.idlefarme

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galdelin.idlefarme.catcher.presentantion.ui.MenuSugarFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The game's menu, its buttons, and the privacy page and consent of the first open. */
class MenuTest : AppTestSupport() {

    private fun menu(game: com.galdelin.idlefarme.catcher.presentantion.ui.CatchGameActivity) =
        shown<MenuSugarFragment>(game).binding

    /**
     * Goes back through the activity's back dispatcher, the same path the system back key takes,
     * then idles before the caller checks the screen.
     */
    private fun back(game: com.galdelin.idlefarme.catcher.presentantion.ui.CatchGameActivity) {
        game.onBackPressedDispatcher.onBackPressed()
        idle(500)
    }

    @Test
    fun eachButtonReachesItsScreen() {
        val game = openGame()
        assertEquals(R.id.menuSugarFragment, screen(game))
        // Each pair is a button and the destination it must open. Back must return to the menu
        // every time, so each button is pressed from the same start.
        for ((button, target) in listOf(
            menu(game).buttonThird to R.id.rulesSugarFragment,
            menu(game).buttonSecond to R.id.scoreSugarFragment,
            menu(game).buttonFourth to R.id.policySugarWildFragment,
        )) {
            button.performClick()
            idle(500)
            assertEquals(target, screen(game))
            back(game)
            assertEquals(R.id.menuSugarFragment, screen(game))
        }
        // The first button closes the activity instead of navigating, so it is checked last, when
        // nothing more needs the activity.
        menu(game).buttonFirst.performClick()
        assertTrue(game.isFinishing)
    }

    @Test
    fun firstOpenShowsThePrivacyPageAndTheConsentOnce() {
        val game = openGame(firstOpen = true)
        assertEquals(R.id.policySugarWildFragment, screen(game))
        // The flag is already false before the dialog is answered, so the first-open state is
        // cleared as soon as the privacy page is shown.
        assertFalse(prefs.getBoolean("appfirstopenkey", true))
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)
        consent.findViewById<View>(R.id.btnAgree)!!.performClick()
        assertFalse(consent.isShowing)
        back(game)
        assertEquals(R.id.menuSugarFragment, screen(game))
        assertFalse(game.isFinishing)
    }

    @Test
    fun rejectingTheConsentClosesTheGameAndAsksAgainNextTime() {
        val game = openGame(firstOpen = true)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnReject)!!.performClick()
        // Rejecting sets the first-open flag back to true, so the next launch shows the privacy
        // page and the dialog again.
        assertTrue(prefs.getBoolean("appfirstopenkey", false))
        assertTrue(game.isFinishing)
    }

    @Test
    fun policyOfflineShowsAMessageAndStays() {
        val game = openGame()
        // A null active network makes the device look offline to the ConnectivityManager. That is
        // what keeps the policy page from opening here.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        menu(game).buttonFourth.performClick()
        idle(500)
        assertEquals(R.id.menuSugarFragment, screen(game))
        assertTrue(texts(game.window.decorView).contains(app.getString(R.string.no_internet_connection)))
    }

    /**
     * Gathers the text of every TextView in the tree, depth first. Views that are neither a
     * TextView nor a group add nothing, and an EditText counts because it is a TextView.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
