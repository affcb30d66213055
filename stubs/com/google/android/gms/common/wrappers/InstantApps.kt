package com.google.android.gms.common.wrappers

import android.content.Context

/** Stand-in for Google Play services' instant-app check (not on the class path). */
object InstantApps {
    /** True when this app runs as an instant app. */
    @JvmStatic
    fun isInstantApp(context: Context): Boolean = context.packageManager.isInstantApp
}
