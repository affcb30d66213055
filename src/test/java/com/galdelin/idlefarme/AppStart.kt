/*
 * Boots the real application and its launcher activity under Robolectric, optionally with a link
 * stored first. It lets the main looper and background threads run for five seconds of looper
 * time, then prints a text dump of the visible screen. If the launcher started another activity in
 * that time, that one is built, run for a second and dumped as well. The dump walks the view tree
 * depth-first, listing visible web views by address and visible, non-blank text views by their
 * text.
 */
package com.galdelin.idlefarme

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as a user would: the launcher activity that the manifest names, with the real
 * application; then prints what each screen shows. Run it with the README's start command;
 * -Dstart.link=<address> starts with that link stored, as after an earlier run.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Writes to the same preferences file and key that the app reads, with commit, so the
        // value is stored before the activity starts.
        System.getProperty("start.link")?.let {
            app.getSharedPreferences(app.getString(R.string.urlinitkey), 0).edit().putString("urlSugarKey", it).commit()
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() runs create, start, postCreate, resume and visible, as a real launch would.
        var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        // Ten rounds of 500 ms of looper time and a 100 ms real sleep give background threads real
        // time to post their results back to the main looper.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
        println(screen(activity))
        // nextStartedActivity returns the intent started last and removes it from the shadow's
        // list; Robolectric never starts it by itself.
        val next: Intent? = shadowOf(activity).nextStartedActivity
        if (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            println(screen(activity))
        }
    }

    private fun screen(activity: Activity): String {
        val lines = mutableListOf("== ${activity.javaClass.simpleName}")
        fun walk(view: View) {
            // A view that isn't visible hides its whole subtree, so the walk stops there.
            if (view.visibility != View.VISIBLE) return
            when (view) {
                is WebView -> lines += "[web] ${view.url}"
                is TextView -> if (view.text.isNotBlank()) lines += "[${view.javaClass.simpleName}] ${view.text}"
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return lines.joinToString("\n")
    }
}
