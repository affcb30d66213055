package com.onesignal

/** Stand-in for the push SDK's logger service (a push service is not rebuilt here). */
interface OSLogger
