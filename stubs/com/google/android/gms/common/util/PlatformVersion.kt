package com.google.android.gms.common.util

import android.os.Build

/** Stand-in for Google Play services' platform-version checks (not on the class path). */
object PlatformVersion {
    /** True on Android 8.0 (API 26) or later. */
    @JvmStatic
    fun isAtLeastO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
