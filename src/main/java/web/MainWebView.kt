package web

import android.app.Activity
import android.webkit.WebView
import webview.WebViewSetup

/** Sets up a web view as the web screen does (WebViewSetup.setupWildViewSettings). */
fun mainWebView(
    activity: Activity,
    webView: WebView,
    onPageFinished: (Any) -> Unit,
    onShowFileChooser: (Any) -> Unit,
    onPermissionRequest: () -> Any,
) = WebViewSetup.setupWildViewSettings(activity, webView, onPageFinished, onShowFileChooser, onPermissionRequest)
