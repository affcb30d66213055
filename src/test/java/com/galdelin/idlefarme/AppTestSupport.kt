/*
 * Provides the shared setup for the app's Robolectric tests. Before each test it pauses the
 * choreographer, so that frames advance only with the looper clock. Its helpers start the launcher
 * or any started activity with full setup, run the looper and background threads together, open
 * the game through the splash with a stored link, and read the game's navigation host. After each
 * test it resets the state kept in static singletons: the attribution store, the AppsFlyer
 * listener, the OneSignal tags, Koin and the results database. restartApp reruns application
 * startup against whatever is stored, as a new process would.
 */
package com.galdelin.idlefarme

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ixlanex.main.AttributionSource
import com.galdelin.idlefarme.catcher.presentantion.ui.CatchGameActivity
import com.galdelin.idlefarme.sugarpart.presentation.SugarDivActivity
import com.appsflyer.AppsFlyerLib
import com.galdelin.idlefarme.catcher.data.database.CatchResultsDatabase
import com.onesignal.OneSignal
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.util.concurrent.Executors

/** Starts the app from its launcher, as a user would, and clears what the app keeps between runs. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestSupport {
    /**
     * A getter, so each test reads the application that Robolectric built for it.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * The file from which the app reads its stored link and its first-open flag.
     */
    val prefs: SharedPreferences
        get() = app.getSharedPreferences(app.getString(R.string.urlinitkey), 0)

    /** Animations advance with the clock, frame by frame, as on a device. */
    @Before
    fun frameByFrame() {
        // While paused, the choreographer runs one frame per 16 ms of looper time, so animations
        // move only as tests advance the clock.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /** The app's process state outlives a test's application here, so it is cleared after each test. */
    @After
    fun stopApp() {
        // Resetting to null lets the next test tell a fresh dispatch apart from an old one.
        AttributionSource.store.state.value = null
        AppsFlyerLib.getInstance().unregisterConversionListener()
        OneSignal.tags.clear()
        // stopKoin lets the next application onCreate call startKoin again without Koin's
        // already-started error.
        stopKoin()
        // Closes the cached database and drops the instance, so the next test opens a new one.
        CatchResultsDatabase.instance?.close()
        CatchResultsDatabase.instance = null
    }

    /** Starts the application again, as a new process would, with what is stored now. */
    fun restartApp() {
        stopKoin()
        AppsFlyerLib.getInstance().unregisterConversionListener()
        // Reruns the existing application's startup with the current preferences; Koin and the
        // conversion listener are cleared first so that startup can register them again.
        app.onCreate()
    }

    /** Lets the main looper and the background work run for [millis] of app time. */
    fun idle(millis: Long = 2000) {
        // Each step advances 100 ms of looper time and sleeps 20 ms of real time, so the default
        // 2000 ms takes 20 steps; a value that isn't a multiple of 100 rounds up, and 150 runs two
        // steps.
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            left -= 100
        }
    }

    /**
     * Builds the activity named by the intent's component and drives it to resumed and visible; an
     * intent without a component throws.
     */
    fun <A : Activity> start(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The launcher activity that the manifest names. */
    fun <A : Activity> launch(): A = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Opens the game from the launcher, as after an earlier start that stored it. */
    fun openGame(firstOpen: Boolean = false): CatchGameActivity {
        // The stored value gameSugarStart makes the splash route to the game, and commit writes it
        // before the splash starts.
        prefs.edit().putString("urlSugarKey", "gameSugarStart").putBoolean("appfirstopenkey", firstOpen).commit()
        val splash = launch<SugarDivActivity>()
        idle(1500)
        // The splash's started intent is launched by hand, because Robolectric records started
        // activities without creating them.
        val game = start<CatchGameActivity>(nextIntent(splash)!!)
        idle(500)
        return game
    }

    /**
     * The cast fails if the game's container holds anything other than a NavHostFragment.
     */
    fun host(game: CatchGameActivity) =
        game.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment

    /** The id of the screen the game shows. */
    fun screen(game: CatchGameActivity): Int? = host(game).navController.currentDestination?.id

    /** The fragment of the screen the game shows. */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> shown(game: CatchGameActivity): F = host(game).childFragmentManager.primaryNavigationFragment as F

    /** Runs [work] on another thread, as the app reaches its database, and waits for it. */
    fun <T> offMainThread(work: () -> T): T = Executors.newSingleThreadExecutor().submit(work).get()

    /** The activity that [from] started last. */
    fun nextIntent(from: Activity): Intent? = shadowOf(from).nextStartedActivity
}
