/*
 * Pairs a ConstraintLayout root with the WebView inside it. inflate hands construction to
 * SugarPolicyInflater, and getRoot returns the stored root.
 */
package ui.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds references to the views of a layout with a web view.
 */
public final class WebViewHolder implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final WebView webView;

    public WebViewHolder(
            ConstraintLayout rootLayout,
            WebView webView) {
        this.rootLayout = rootLayout;

        this.webView = webView;
    }

    /**
     * Binds fragment_sugar_policy through SugarPolicyInflater.
     */
    public static WebViewHolder inflate(LayoutInflater inflater) {
        // This method does no inflation or lookup itself; it returns whatever
        // SugarPolicyInflater.INSTANCE produces for the given inflater.
        return app.catcher.binding.SugarPolicyInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
