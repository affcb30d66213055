package com.onesignal

/** Stand-in for the push SDK's preferences service (a push service is not rebuilt here). */
interface OSSharedPreferences
