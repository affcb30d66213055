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

    /** Throws when [value], the named value, is null. */
    @JvmStatic
    fun FpKJdJSwjuQmvrfiXspn(value: Any?, name: String) {
        if (value == null) throw NullPointerException("$name must not be null")
    }

    /** Throws when [value], the named parameter, is null. */
    @JvmStatic
    fun OeFGSWqrrckaUNuPEKnY(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }
}
