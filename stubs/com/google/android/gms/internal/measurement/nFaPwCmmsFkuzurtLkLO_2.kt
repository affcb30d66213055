package com.google.android.gms.internal.measurement

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.yjIaBTdoNdtprmgILpYD_2
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Stand-in for library helpers under a made-up name: argument checks, and Hilt's view-model
 * factories, which it hands on to.
 */
object nFaPwCmmsFkuzurtLkLO_2 {
    /** Hilt's view-model factory for an activity: view models come from the app's component graph. */
    @JvmStatic
    fun ndkJbHkPWOrOlbtYNXLK(activity: ComponentActivity, delegate: ViewModelProvider.Factory): yjIaBTdoNdtprmgILpYD_2 =
        yjIaBTdoNdtprmgILpYD_2(DefaultViewModelFactories.getActivityFactory(activity, delegate))

    /** Hilt's view-model factory for a fragment: view models come from the app's component graph. */
    @JvmStatic
    fun VBXgGKGQCHERmusOXuue(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)

    /** Throws with [message] when [value] is null. */
    @JvmStatic
    fun VclJBqzbnYxHwrXRlMDD(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    /** Throws with [message] when [value] is null, else hands it back. */
    @JvmStatic
    fun <T> gvIybIQiXtHTmiwZaeHu(value: T?, message: String): T = value ?: throw NullPointerException(message)

    /** Throws IllegalArgumentException with [message] when [condition] is false. */
    @JvmStatic
    fun dFHfqwxAlLGGHVsHMUkm(condition: Boolean, message: String) {
        if (!condition) throw IllegalArgumentException(message)
    }

    /** Checks that the login SDK is initialised; here it always is. */
    @JvmStatic
    fun ARwNLyOnIGBMNGcuPykn() {
    }
}
