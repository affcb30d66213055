package com.onesignal

/** Stand-in for the push SDK's notification (a push service is not rebuilt here): its id. */
class OSNotification(@JvmField val notificationId: String?)
