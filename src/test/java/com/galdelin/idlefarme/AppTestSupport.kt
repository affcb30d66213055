package com.galdelin.idlefarme

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import app.ixlanex.main.AttributionSource
import com.appsflyer.AppsFlyerLib
import com.galdelin.idlefarme.catcher.data.database.CatchResultsDatabase
import com.onesignal.UldHdKebfbvPnGDHkQSc_2
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app from its launcher, as a user would, and clears what the app keeps between runs. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestSupport {
    val app get() = RuntimeEnvironment.getApplication()

    val prefs: SharedPreferences
        get() = app.getSharedPreferences(app.getString(R.string.urlinitkey), 0)

    /** The app's process state outlives a test's application here, so it is cleared after each test. */
    @After
    fun stopApp() {
        AttributionSource.store.state.value = null
        AppsFlyerLib.getInstance().unregisterConversionListener()
        UldHdKebfbvPnGDHkQSc_2.tags.clear()
        stopKoin()
        CatchResultsDatabase.instance?.close()
        CatchResultsDatabase.instance = null
    }

    /** Starts the application again, as a new process would, with what is stored now. */
    fun restartApp() {
        stopKoin()
        AppsFlyerLib.getInstance().unregisterConversionListener()
        app.onCreate()
    }

    /** Lets the main looper and the background work run for [millis] of app time. */
    fun idle(millis: Long = 2000) {
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            left -= 100
        }
    }

    fun <A : Activity> start(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The launcher activity that the manifest names. */
    fun <A : Activity> launch(): A = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** The activity that [from] started last. */
    fun nextIntent(from: Activity): Intent? = shadowOf(from).nextStartedActivity
}
