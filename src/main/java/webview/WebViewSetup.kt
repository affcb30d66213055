/*
 * Configures a web view for the app's pages in three steps: first the settings, then a client that
 * reports only the first finished page, then a chrome client that passes file chooser and
 * permission requests to the caller's callbacks.
 */
package webview

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.devicecheck.WebChromeClientHandler

/** Sets up the app's web views. */
object WebViewSetup {
    /**
     * Turns on what the pages need (JavaScript, DOM storage, files, mixed content), keeps links
     * inside the web view, and hands on the first finished page's address, the page's file chooser
     * and its permission requests.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWildViewSettings(
        activity: Activity,
        webView: WebView,
        onPageFinished: (Any) -> Unit,
        onShowFileChooser: (Any) -> Unit,
        onPermissionRequest: () -> Any,
    ) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptCanOpenWindowsAutomatically = true
            // Lets an HTTPS page load HTTP resources instead of having them blocked.
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // Setting any WebViewClient makes link navigation stay inside this web view instead of
        // going to a browser.
        webView.webViewClient = object : WebViewClient() {
            // The flag belongs to this client instance, so calling setup again on the same view
            // starts a fresh first page.
            private var finished = false

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Later pages, redirects included, don't call back; only the first finished
                // address reaches the caller.
                if (!finished) {
                    finished = true
                    onPageFinished(url)
                }
            }
        }
        // The handler takes the permission callback first and the file chooser second, the reverse
        // of this method's parameter order.
        webView.webChromeClient = WebChromeClientHandler(onPermissionRequest, onShowFileChooser)
    }
}
