/*
 * Shows a policy page in a web view: it applies the shared web view settings with three empty
 * callbacks, then loads one fixed address.
 */
package com.galdelin.idlefarme.catcher.presentantion.ui

import android.view.View
import app.catcher.binding.BaseFragment
import databinding.FragmentPolicySugarWildBinding
import strings.StringDecoder
import webview.WebViewSetup

class PolicySugarWildFragment :
    BaseFragment<FragmentPolicySugarWildBinding>(FragmentPolicySugarWildBinding::inflate) {

    override fun onViewCreated(view: View) {
        with(binding) {
            WebViewSetup.setupWildViewSettings(
                requireActivity(),
                this.webView,
                {},
                {},
                {}
            )

            // StringDecoder builds the address at runtime just before it is loaded.
            webView.loadUrl(StringDecoder.decode("pbbx://lnjyih.aja/eqtlacoiz/xwtqkg"))
        }
    }
}
