package com.onesignal

/** Stand-in for the push SDK's clock service (a push service is not rebuilt here). */
interface OSTime
