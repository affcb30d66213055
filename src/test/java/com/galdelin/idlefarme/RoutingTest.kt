/*
 * Checks which screen the splash activity opens and which link it passes. When urlSugarKey in
 * prefs holds the game marker, the splash opens CatchGameActivity. When it holds a link, it opens
 * MainPartActivity with a parameter added to that link. When nothing is stored, it makes requests
 * through HttpSettings.engine, which the tests replace with a ktor MockEngine. link runs
 * SugarLinkTask directly to show how the parameters are filled from the tag or from the campaign.
 */
package com.galdelin.idlefarme

import http.HttpSettings
import app.ixlanex.main.AppHolder
import app.ixlanex.main.FaceRefRepository
import app.ixlanex.main.MainViewModel
import app.ixlanex.main.SugarLinkTask
import com.galdelin.idlefarme.catcher.presentantion.ui.CatchGameActivity
import com.galdelin.idlefarme.sugarpart.presentation.MainPartActivity
import com.galdelin.idlefarme.sugarpart.presentation.SugarDivActivity
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.cio.CIO
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.MockEngineConfig
import io.ktor.client.engine.mock.respond
import io.ktor.client.engine.mock.respondError
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The splash screen opens the stored game, the stored link, or the link it builds. */
class RoutingTest : AppTestSupport() {

    /**
     * Puts CIO back after each test. HttpSettings.engine is shared, so a mock left in place would
     * answer the next test's requests.
     */
    @After
    fun realEngine() {
        HttpSettings.engine = CIO
    }

    /** Answers the title request with [title] and the link request with OK. */
    private fun answer(title: String) {
        // A factory is installed because the client builds its engine from it with its own config
        // block. That block is applied first, so the handler added afterwards is kept.
        HttpSettings.engine = object : HttpClientEngineFactory<MockEngineConfig> {
            override fun create(block: MockEngineConfig.() -> Unit) = MockEngine(MockEngineConfig().apply(block).apply {
                // Only a URL containing the fixed marker gets the page with the title in its body.
                // Every other request, such as the link request, gets a plain ok.
                addHandler { request ->
                    if (request.url.toString().contains("NSPBKOMAI")) respond("<html><body>$title</body></html>")
                    else respond("ok")
                }
            })
        }
    }

    @Test
    fun storedGameOpensTheGame() {
        // commit is used instead of apply so that the value is written before the splash reads it.
        prefs.edit().putString("urlSugarKey", "gameSugarStart").commit()
        val splash = launch<SugarDivActivity>()
        idle()
        assertEquals(CatchGameActivity::class.java.name, nextIntent(splash)!!.component!!.className)
    }

    @Test
    fun storedLinkOpensTheWebScreenWithItsPushParameter() {
        prefs.edit().putString("urlSugarKey", "https://example.com/page?a=1").commit()
        val splash = launch<SugarDivActivity>()
        idle()
        val next = nextIntent(splash)!!
        assertEquals(MainPartActivity::class.java.name, next.component!!.className)
        // The stored link already has a query, so the added parameter is joined with &. The stored
        // value itself is not changed.
        assertEquals("https://example.com/page?a=1&VCXETD", next.getStringExtra("sugarLinkKey"))
    }

    @Test
    fun titleWithALinkBuildsStoresAndOpensTheLink() {
        answer("https://example.com/offer?ref=1")
        val splash = launch<SugarDivActivity>()
        // The longer idle covers both mocked requests before the next activity is checked.
        idle(4000)
        val next = nextIntent(splash)!!
        assertEquals(MainPartActivity::class.java.name, next.component!!.className)
        val link = prefs.getString("urlSugarKey", "")!!
        // With no attribution, KOH1 comes out as the text null and KOH2 as empty, and the link
        // built on the page's address is stored.
        assertTrue(link, link.startsWith("https://example.com/offer?KOH1=null&KOH2=&"))
        // The extra is the stored link plus a different fixed parameter from the one added to a
        // link that was already stored.
        assertEquals("$link&nqzabWxmv", next.getStringExtra("sugarLinkKey"))
    }

    @Test
    fun missingTitleOpensTheGameAndStoresIt() {
        // Every request gets a 404, so no title is read.
        HttpSettings.engine = object : HttpClientEngineFactory<MockEngineConfig> {
            override fun create(block: MockEngineConfig.() -> Unit) =
                MockEngine(MockEngineConfig().apply(block).apply { addHandler { respondError(HttpStatusCode.NotFound) } })
        }
        val splash = launch<SugarDivActivity>()
        idle()
        assertEquals(CatchGameActivity::class.java.name, nextIntent(splash)!!.component!!.className)
        // The game marker is stored, so later launches take the stored-game path without making a
        // request.
        assertEquals("gameSugarStart", prefs.getString("urlSugarKey", ""))
    }

    /** Builds the link from [userTag] (the deferred link) and [attribution], and returns it. */
    private fun link(userTag: String, attribution: Map<String?, Any?>): String {
        val model = MainViewModel(AppHolder(app), FaceRefRepository(app), FaceRefRepository(app))
        model.userTag = userTag
        // Runs the task directly under runBlocking, so no splash is involved. Its result is read
        // from infoLoaded, not returned.
        runBlocking { SugarLinkTask(model, "https://example.com/p", prefs).invoke(attribution, true, true) }
        return model.infoLoaded.value!!
    }

    @Test
    fun linkParametersComeFromTheTagOrElseTheCampaign() {
        // With the tag being the text null and empty attribution, KOH1, KOH10 and HOYH are the
        // text null, KOH2 to KOH9 are empty, and the fixed default is saved as the push tag.
        val none = link("null", emptyMap())
        assertTrue(none, none.startsWith("https://example.com/p?KOH1=null&KOH2=&KOH3=&KOH4=&KOH5=&KOH6=&KOH7=&KOH8=&KOH9=&KOH10=null&"))
        assertTrue(none, none.contains("&HOYH=null&"))
        assertEquals("GLMAESG", prefs.getString("pushsugarkey", ""))

        // The tag is split on underscores after its scheme: one goes to KOH1, two to HOYH, three
        // to KOH2 and four to KOH3. The second part becomes the push tag and the whole tag goes
        // into UUSPRSKL.
        val tag = link("app://one_two_three_four", emptyMap())
        assertTrue(tag, tag.startsWith("https://example.com/p?KOH1=one&KOH2=three&KOH3=four&KOH4=&"))
        assertTrue(tag, tag.contains("&KOH10=null&") && tag.contains("&HOYH=two&") && tag.contains("&UUSPRSKL=app://one_two_three_four&"))
        assertEquals("two", prefs.getString("pushsugarkey", ""))

        // With no tag, the campaign under UUSPRSKL is split instead: spring goes to KOH1 and promo
        // to HOYH.
        val campaign = link("null", mapOf("UUSPRSKL" to "spring_promo"))
        assertTrue(campaign, campaign.startsWith("https://example.com/p?KOH1=spring&KOH2=&"))
        assertTrue(campaign, campaign.contains("&UUSPRSKL=spring_promo&") && campaign.contains("&HOYH=promo&"))
    }
}
