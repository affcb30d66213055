/*
 * Checks the settings and address of the policy page's web view, and the nickname form on the
 * rules screen. The start button stays disabled until the field holds non-blank text, and pressing
 * it stores the nickname and moves to the catch game.
 */
package com.galdelin.idlefarme

import android.view.inputmethod.EditorInfo
import com.galdelin.idlefarme.catcher.presentantion.ui.MenuSugarFragment
import com.galdelin.idlefarme.catcher.presentantion.ui.PolicySugarWildFragment
import com.galdelin.idlefarme.catcher.presentantion.ui.RulesSugarFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import player.profile.GAME_RULES

/** The policy page, and the rules with the nickname. */
class PolicyAndRulesTest : AppTestSupport() {

    @Test
    fun policyPageLoadsThePolicyAddressInASetUpWebView() {
        val game = openGame()
        shown<MenuSugarFragment>(game).binding.buttonFourth.performClick()
        idle(500)
        val web = shown<PolicySugarWildFragment>(game).binding.webView
        assertTrue(web.settings.javaScriptEnabled)
        assertTrue(web.settings.domStorageEnabled)
        // The address is compared as the exact string last passed to loadUrl, so any added query
        // breaks the test.
        assertEquals("pbbx://lnjyih.aja/eqtlacoiz/xwtqkg", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun startNeedsANicknameThenStoresItAndOpensTheGame() {
        val game = openGame()
        shown<MenuSugarFragment>(game).binding.buttonThird.performClick()
        idle(500)
        val rules = shown<RulesSugarFragment>(game)
        val screen = rules.binding
        assertEquals(GAME_RULES, rules.requireView().findViewById<android.widget.TextView>(R.id.rulesText)!!.text)
        assertFalse(screen.submitButton.isEnabled)

        // Blank input counts as empty: three spaces keep the button off and show the
        // field-is-empty helper text.
        screen.inputField.setText("   ")
        assertFalse(screen.submitButton.isEnabled)
        assertEquals(app.getString(R.string.field_is_empty), screen.inputLayout.helperText)

        screen.inputField.setText("Mia")
        assertTrue(screen.submitButton.isEnabled)
        // Helper text counts only while it is enabled, so the test passes whether the text is
        // cleared or the helper is hidden.
        assertNull(screen.inputLayout.helperText?.takeIf { screen.inputLayout.isHelperTextEnabled })
        // The Done key action must take focus off the field.
        screen.inputField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertFalse(screen.inputField.hasFocus())

        screen.submitButton.performClick()
        idle(500)
        // The nickname is stored under nick_name_key exactly as typed.
        assertEquals("Mia", prefs.getString("nick_name_key", ""))
        assertEquals(R.id.catchGameFragment, screen(game))
    }
}
