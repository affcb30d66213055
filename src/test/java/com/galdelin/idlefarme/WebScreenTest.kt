/*
 * Opens the web activity the way a user reaches it: through the splash, with a link to a local
 * MockWebServer stored. Tests then check loading and back navigation, the file input that opens a
 * camera-or-gallery dialog, and the push tag sent once notifications are allowed. The web view's
 * clients are reached through Robolectric shadows and called by hand, since no page really loads.
 */
package com.galdelin.idlefarme

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.galdelin.idlefarme.sugarpart.presentation.MainPartActivity
import com.galdelin.idlefarme.sugarpart.presentation.SugarDivActivity
import com.onesignal.OneSignal
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The web screen with a link from a local server. */
class WebScreenTest : AppTestSupport() {
    /**
     * The server starts as the test instance is built, so its address can be stored before the
     * splash opens.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stopServer() = server.shutdown()

    /** Opens the web screen from the launcher with a stored link to the local server. */
    private fun openWeb(): MainPartActivity {
        prefs.edit().putString("urlSugarKey", server.url("/page").toString()).commit()
        val splash = launch<SugarDivActivity>()
        idle(1500)
        // Robolectric does not start the next activity by itself, so the intent the splash sent is
        // started here.
        val web = start<MainPartActivity>(nextIntent(splash)!!)
        idle(200)
        return web
    }

    /**
     * The binding's parentGroup is the web view itself, so this cast depends on that layout.
     */
    private fun webView(screen: MainPartActivity) = screen.binding!!.parentGroup as WebView

    @Test
    fun theLinkLoadsAndBackWalksThePageHistory() {
        val screen = openWeb()
        val web = shadowOf(webView(screen))
        // The loaded address is the stored link plus the fixed extra parameter, joined with ?
        // because the stored link has no query.
        assertEquals(server.url("/page").toString() + "?VCXETD", web.lastLoadedUrl)
        assertTrue(webView(screen).settings.javaScriptEnabled)
        // With two history entries, the first back press must step back in the page rather than
        // close the screen.
        web.pushEntryToHistory(server.url("/page").toString())
        web.pushEntryToHistory(server.url("/next").toString())
        screen.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertFalse(screen.isFinishing)
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aFileInputIsAnsweredFromTheGalleryOrEmptyWhenCancelled() {
        val screen = openWeb()
        val chrome = shadowOf(webView(screen)).webChromeClient!!
        var answer: Array<Uri>? = null
        val callback = ValueCallback<Array<Uri>> { answer = it }

        chrome.onShowFileChooser(webView(screen), callback, null)
        idle(200)
        val dialog = screen.supportFragmentManager.findFragmentByTag("camOrGalleryPick") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.galleryBtnShow)!!.performClick()
        idle(200)
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val image = Uri.parse("content://media/external/images/media/7")
        // The gallery result is fed back as if the picker had returned the image. The callback
        // must receive it as a one-item array, and the stored callback must be cleared.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
        assertArrayEquals(arrayOf(image), answer)
        assertNull(screen.fileChooserCallback)

        chrome.onShowFileChooser(webView(screen), callback, null)
        idle(200)
        (screen.supportFragmentManager.findFragmentByTag("camOrGalleryPick") as DialogFragment).dialog!!.cancel()
        idle(200)
        // Cancelling the dialog must still answer the callback, with an array holding the URI
        // parsed from an empty string.
        assertArrayEquals(arrayOf(Uri.parse("")), answer)
    }

    @Test
    fun thePushTagIsSentOnceAfterTheNotificationPermission() {
        prefs.edit().putString("pushsugarkey", "spring").commit()
        val screen = openWeb()
        val client = shadowOf(webView(screen)).webViewClient!!
        client.onPageFinished(webView(screen), server.url("/page").toString())
        idle(200)
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        // Asking for the permission sends nothing by itself.
        assertTrue(OneSignal.tags.isEmpty())

        // The permission is granted on the app and the result is passed to the screen by hand,
        // since Robolectric shows no permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle(200)
        assertEquals(mapOf("KOH_RZT" to "spring"), OneSignal.tags)
        // After sending, the stored tag is set to empty rather than removed.
        assertEquals("", prefs.getString("pushsugarkey", null))

        // Once the stored tag is empty, neither a later page finish nor a direct call to
        // registerPushSugarTag sends anything.
        OneSignal.tags.clear()
        client.onPageFinished(webView(screen), server.url("/next").toString())
        screen.viewModel.registerPushSugarTag(screen.preferences)
        assertTrue(OneSignal.tags.isEmpty())
    }
}
