/*
 * Hosts a full-screen web view that loads the address passed in the launching intent under
 * "sugarLinkKey". onCreate builds the layout, opens the shared preferences and enables cookies. It
 * then hands the view to WebViewSetup with handler objects, prepares a camera-permission dialog,
 * and wires back presses, view-model observers and a keyboard layout listener before it finally
 * calls loadUrl. The four activity-result launchers are fields, so they are registered during
 * construction, as registerForActivityResult requires. Web view state goes through the instance
 * Bundle, cookies are flushed on pause, and system bars are hidden again each time the window
 * regains focus.
 */
package com.galdelin.idlefarme.sugarpart.presentation

import app.devicecheck.ImageSourceCallback
import activitycore.MainPartCallback
import app.devicecheck.ModelProvider
import app.devicecheck.SugarActivityBase
import activitycore.WebViewHandler
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.WebBackPressedCallback
import com.galdelin.idlefarme.R
import contracts.FilePickerContract
import contracts.ResultContract
import app.catcher.binding.DialogActionListener
import ui.holders.LayoutHolder
import insets.LegacyWindowInsetsHelper
import insets.ModernWindowInsetsHelper
import insets.WindowInsetsHelper
import keyboard.KeyboardLayoutListener
import keyboard.KeyboardLifecycleCallbacks
import keyboard.KeyboardLifecycleHelper
import androidx.viewbinding.ViewBindings
import webview.WebViewSetup

class MainPartActivity : SugarActivityBase(0) {

    /**
     * Resolved on first access rather than at construction; the value from invoking ModelProvider
     * is cast, so any other type throws ClassCastException at that point.
     */
    val viewModel: MainPartViewModel by lazy { ModelProvider(this, 2)() as MainPartViewModel }

    /**
     * Set in onCreate and cleared in onDestroy; every use dereferences it with !!, so those uses
     * must fall between the two.
     */
    var binding: LayoutHolder? = null
    lateinit var preferences: SharedPreferences

    var loadingFlag = false
    /**
     * A missing intent extra becomes the text "null" through toString, not a null value.
     */
    lateinit var sugarLinkLoad: String

    var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    var cameraPermissionDialog: AlertDialog? = null
    var cameraImageUri = ""

    fun applyFullScreen() {
        try {
            // API 30 and above use the modern helper, older releases the legacy one; both pass
            // true.
            if (Build.VERSION.SDK_INT >= 30) {
                ModernWindowInsetsHelper.setDecorFitsSystemWindows(window, true)
            } else {
                LegacyWindowInsetsHelper.setDecorFitsSystemWindows(window, true)
            }
            // This needs binding, so a call before onCreate sets it or after onDestroy clears it
            // throws, and the catch turns that into a log line.
            val insetsController = WindowInsetsHelper(window, binding!!.layout).controller
            insetsController.hideSystemBars()
            insetsController.applyBarsBehavior()
        } catch (e: Exception) {
            Log.e("ChangingWindowSizeException", "Cannot change window size")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and make sure it contains the web view
        val view = layoutInflater.inflate(R.layout.activity_part_web, null, false)
        // findChildViewById returns null when the id is absent, and the elvis throws with the
        // resource name so the failure points at the layout.
        val webView = ViewBindings.findChildViewById(view, R.id.sugarWeb) as WebView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.sugarWeb)
            )
        // The inflated root is cast directly, so the layout's root must be a LinearLayout.
        val layout = view as LinearLayout
        binding = LayoutHolder(layout, webView, 1)
        setContentView(layout)

        preferences = this.applicationContext.getSharedPreferences(
            this.getString(R.string.urlinitkey),
            Context.MODE_PRIVATE
        )

        sugarLinkLoad = intent.getStringExtra("sugarLinkKey").toString()

        // This throws ClassCastException if parentGroup is not a WebView; the same cast recurs in
        // the state and load calls.
        val sugarWeb = binding!!.parentGroup as WebView
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are set per web view, so this needs the view instance, while
        // setAcceptCookie applies to the shared CookieManager.
        cookieManager.setAcceptThirdPartyCookies(sugarWeb, true)

        WebViewSetup.setupWildViewSettings(
            this,
            sugarWeb,
            WebViewHandler(this, 3),
            WebViewHandler(this, 4),
            ModelProvider(this, 1)
        )

        cameraPermissionDialog = AlertDialog.Builder(this)
            .setTitle("Camera Permissions")
            .setMessage("The app need camera permissions to take photo")
            .setPositiveButton("OK", DialogActionListener(1, this))
            .create()

        Log.e("WebView Activity", "loaded Link -> $sugarLinkLoad")

        backDispatcher.addCallback(this, WebBackPressedCallback(this))

        // Both LiveData start at false, and observe delivers the current value to each observer
        // once the activity is started.
        viewModel.cameraChosen.observe(this, ImageSourceCallback(this, 0))
        viewModel.galleryChosen.observe(this, ImageSourceCallback(this, 1))

        // Keyboard visibility can only be tracked when the window gets resized
        val keyboardListener = MainPartCallback(this, 4)
        // The mask isolates the adjust bits, and ANDing with SOFT_INPUT_ADJUST_NOTHING checks
        // whether all its bits are set; require then throws IllegalArgumentException with this
        // message before any listener is attached.
        require(
            (window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
                    and WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) !=
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        ) {
            "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized"
        }
        // The root of the whole window hierarchy is used so that every global layout pass,
        // including resizes from the keyboard, reaches the listener.
        val rootView = (findViewById<View>(android.R.id.content) as ViewGroup).rootView
        val layoutListener = KeyboardLayoutListener(this, keyboardListener)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        // Registered on the application, so these callbacks receive events from every activity;
        // the helper gets the same listener added above.
        application.registerActivityLifecycleCallbacks(
            KeyboardLifecycleCallbacks(
                KeyboardLifecycleHelper(this, layoutListener),
                this
            )
        )
        (binding!!.parentGroup as WebView).loadUrl(sugarLinkLoad)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Any exception here is printed and ignored, which leaves the web view as onCreate loaded
        // it.
        try {
            (binding!!.parentGroup as WebView).restoreState(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Called after super so the web view's history goes into the same Bundle the framework
        // fills.
        try {
            (binding!!.parentGroup as WebView).saveState(outState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Drops the holder's references to the layout and web view; any later binding!! throws
        // NullPointerException.
        binding = null
        super.onDestroy()
    }

    override fun onPause() {
        try {
            // Writes in-memory cookies to persistent storage before the activity may be stopped or
            // killed.
            CookieManager.getInstance().flush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus returns after dialogs, the keyboard or app switches, and system bars may have
        // reappeared, so full screen is applied again on each gain.
        if (hasFocus) {
            applyFullScreen()
        }
    }

    /**
     * Field initialisers run during construction, before onCreate, which is when
     * registerForActivityResult must be called.
     */
    val filePickerLauncher = registerForActivityResult(
        FilePickerContract(),
        MainPartCallback(this, 0)
    )

    /**
     * Uses the same contract as filePickerLauncher; only the callback differs.
     */
    val galleryLauncher = registerForActivityResult(
        FilePickerContract(),
        MainPartCallback(this, 1)
    )

    /**
     * cameraLauncher and permissionLauncher share ResultContract(0); only their callbacks differ.
     */
    val cameraLauncher = registerForActivityResult(
        ResultContract(0),
        MainPartCallback(this, 2)
    )

    val permissionLauncher = registerForActivityResult(
        ResultContract(0),
        MainPartCallback(this, 3)
    )

}
