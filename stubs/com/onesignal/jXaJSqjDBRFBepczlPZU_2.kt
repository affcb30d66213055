package com.onesignal

/** Stand-in for the push SDK's app entry actions under a made-up name (a push service is not rebuilt here). */
enum class jXaJSqjDBRFBepczlPZU_2 { NOTIFICATION_CLICK, APP_OPEN, APP_CLOSE }
