/*
 * Opens the scores screen from the menu and checks the saved results list, the empty message, the
 * nickname field and the player id. The player id comes from a user service whose base address is
 * read from the idlefarme.userApiBaseUrl system property. userService points that property at a
 * MockWebServer with queued answers, and stopServer points it back at local port 9 afterwards.
 * Scores are checked through the app's own dao, and everything else through prefs.
 */
package com.galdelin.idlefarme

import android.view.View
import android.widget.TextView
import com.galdelin.idlefarme.catcher.presentantion.ui.CatchGameActivity
import com.galdelin.idlefarme.catcher.presentantion.ui.MenuSugarFragment
import com.galdelin.idlefarme.catcher.presentantion.ui.ScoreSugarFragment
import data.CatchResultEntity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ui.holders.MainScreenHolder

/** The scores and the player's profile. */
class ScoresTest : AppTestSupport() {
    /**
     * The server is started only inside userService, so tests that never call it never listen on a
     * port.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() {
        server.shutdown()
        System.setProperty("idlefarme.userApiBaseUrl", "http://localhost:9/")
    }

    /** Answers the user service from a local server. */
    private fun userService(vararg answers: MockResponse) {
        // The answers are queued before start, so the first request already finds one.
        answers.forEach { server.enqueue(it) }
        server.start()
        // The property is set before the screen opens, so the service address is the server's
        // /api/v2/ path, and the id request goes to /api/v2/users.
        System.setProperty("idlefarme.userApiBaseUrl", server.url("/api/v2/").toString())
    }

    private fun openScores(game: CatchGameActivity): MainScreenHolder {
        shown<MenuSugarFragment>(game).binding.buttonSecond.performClick()
        idle(1500)
        return shown<ScoreSugarFragment>(game).binding
    }

    @Test
    fun savedScoresAreListed() {
        val game = openGame()
        // The dao comes from the app's own repository, so the rows inserted here are the ones the
        // scores screen reads.
        val dao = app.let { (game.application as startup.BaseApplication).component.userRepositoryProvider.get().database.catchResultDao() }
        // The inserts run off the main thread because Room refuses main-thread queries by default.
        offMainThread {
            dao.insertionAdapter.insert(CatchResultEntity("Mia", 0, 7))
            dao.insertionAdapter.insert(CatchResultEntity("Leo", 0, 3))
        }
        val screen = openScores(game)
        // The list is measured and laid out by hand so that its rows exist as child views. Without
        // a layout pass, childCount stays zero.
        screen.listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        screen.listView.layout(0, 0, 480, 800)
        // Each row's text views are joined with spaces into rank, name and score, such as 1 Mia
        // Score: 7.
        val rows = (0 until screen.listView.childCount).map { row ->
            val card = screen.listView.getChildAt(row) as android.view.ViewGroup
            (0 until card.childCount).joinToString(" ") { (card.getChildAt(it) as TextView).text }
        }
        assertEquals(listOf("1 Mia Score: 7", "2 Leo Score: 3"), rows)
        assertEquals(View.GONE, screen.titleText.visibility)
    }

    @Test
    fun noScoresSaysSo() {
        val screen = openScores(openGame())
        assertEquals(View.VISIBLE, screen.titleText.visibility)
        assertEquals(app.getString(R.string.there_is_no_saved_scores_yet), screen.titleText.text)
        assertEquals(View.GONE, screen.progressBar.visibility)
    }

    @Test
    fun aNewNicknameIsStoredAndItsButtonDisables() {
        val game = openGame()
        // An image is stored first to show that saving a nickname leaves the image key alone.
        prefs.edit().putString("player_image_key", "content://media/external/images/media/42").commit()
        val screen = openScores(game)
        // While the field holds the stored nickname the save button is off. A different name turns
        // it on, and after saving it is off again.
        assertFalse(screen.thirdButton.isEnabled)
        screen.searchInput.setText("Zoe")
        assertTrue(screen.thirdButton.isEnabled)
        screen.thirdButton.performClick()
        idle(1000)
        assertEquals("Zoe", prefs.getString("nick_name_key", ""))
        assertEquals("content://media/external/images/media/42", prefs.getString("player_image_key", ""))
        assertFalse(screen.thirdButton.isEnabled)
    }

    @Test
    fun thePlayerIdComesFromTheUserServiceOnceThenFromStorage() {
        // Only one answer is queued. The request count checked at the end proves the second open
        // made no request.
        userService(MockResponse().setBody("""{"id": 4711, "uid": "x"}"""))
        val screen = openScores(openGame())
        assertEquals("4711", prefs.getString("user_id_key", ""))
        assertEquals("ID: 4711", screen.subtitleText.text)
        assertEquals("/api/v2/users", server.takeRequest().path)

        // The app is stopped and restarted before the second open, so the id shown must come from
        // storage.
        stopApp()
        restartApp()
        val again = openScores(openGame())
        assertEquals("ID: 4711", again.subtitleText.text)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun withNoStoredIdTheIdTheUserServiceGaveIsReturned() {
        userService(MockResponse().setBody("""{"id": 4711, "uid": "x"}"""))
        val repository = (app as startup.BaseApplication).component.userRepositoryProvider.get()
        // The id in the pair is the one from the answer, and the second part is empty.
        assertEquals("4711" to "", runBlocking { repository.restoreUserData() })
    }

    @Test
    fun aFailedRequestKeepsWhatIsStored() {
        // Two 500 answers are queued, so a second request fails as well.
        userService(MockResponse().setResponseCode(500), MockResponse().setResponseCode(500))
        prefs.edit().putString("nick_name_key", "Mia").commit()
        val screen = openScores(openGame())
        // After the failure no id is stored, and the stored nickname is kept and shown in the
        // field.
        assertEquals("", prefs.getString("user_id_key", ""))
        assertEquals("Mia", prefs.getString("nick_name_key", ""))
        assertEquals("Mia", screen.searchInput.text.toString())
    }
}
