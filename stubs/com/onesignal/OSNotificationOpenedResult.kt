package com.onesignal

/** Stand-in for the push SDK's opened-notification result (a push service is not rebuilt here). */
class OSNotificationOpenedResult(@JvmField val notification: OSNotification) {
    /** How the result was completed; null until then. */
    var completed: Boolean? = null

    fun complete(value: Boolean) {
        completed = value
    }
}
