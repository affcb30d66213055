/*
 * WebChromeClient that hands the WebView's permission requests and file-chooser requests to two
 * Kotlin callbacks supplied by the caller.
 */
package app.devicecheck;

import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import webpermissions.PermissionRequestHolder;

public final class WebChromeClientHandler extends WebChromeClient {
    public final Function1 fileChooserCallback;
    public final Function0 permissionCallback;

    public WebChromeClientHandler(Function0 permissionCallback, Function1 fileChooserCallback) {
        this.fileChooserCallback = fileChooserCallback;
        this.permissionCallback = permissionCallback;
    }

    @Override
    public final void onPermissionRequest(android.webkit.PermissionRequest request) {
        // The request is stored in a shared static slot before the callback runs, so the callback
        // can read it; a newer request replaces one not yet answered.
        PermissionRequestHolder.pendingRequest = request;
        permissionCallback.invoke();
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        fileChooserCallback.invoke(filePathCallback);
        // Returning true tells WebView that the app owns the chooser, so filePathCallback must be
        // invoked later, with null if the user cancels.
        return true;
    }
}
