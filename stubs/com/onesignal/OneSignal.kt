package com.onesignal

import android.content.Context
import android.util.Log
import callbacks.SetupCallbacks

/**
 * Stand-in for the push SDK's entry point (a push service is not rebuilt here). It keeps what the
 * app hands it in memory: the app id, the external user id and the tags sent, so that a run can
 * see them; nothing leaves the device.
 */
object OneSignal {
    /** The SDK's log levels. */
    enum class LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    /** How the app was entered. */
    enum class AppEntryAction { NOTIFICATION_CLICK, APP_OPEN, APP_CLOSE }

    /** The handler for opened notifications. */
    lateinit var notificationOpenedHandler: SetupCallbacks

    /** True once initialised with a context. */
    @JvmField
    var initDone = false

    @JvmField
    var logCatLevel = LOG_LEVEL.WARN

    @JvmField
    var visualLogLevel = LOG_LEVEL.NONE

    @JvmField
    var appId: String? = null

    @JvmField
    var externalUserId: String? = null

    @JvmField
    val tags = LinkedHashMap<String, String>()

    /** Initialises the SDK with the application context. */
    @JvmStatic
    fun initWithContext(context: Context) {
        initDone = true
    }

    /** Sets the app id. */
    @JvmStatic
    fun setAppId(id: String) {
        appId = id
    }

    /** Delivers notifications opened before the handler was set: no notification arrives here. */
    @JvmStatic
    fun fireCallbackForOpenedNotifications() {
    }

    /** Sets the external user id. */
    @JvmStatic
    fun setExternalUserId(id: String, handler: Any?) {
        // The handler is never called, unlike OneSignal, which reports the result to it.
        externalUserId = id
    }

    /** Sends one tag. */
    @JvmStatic
    fun sendTag(key: String, value: String) {
        tags[key] = value
    }

    /** Logs at the given level, when logging is on. */
    @JvmStatic
    fun Log(level: LOG_LEVEL, message: String, error: Throwable?) {
        if (level <= logCatLevel && level != LOG_LEVEL.NONE) {
            // Always logs at logcat's DEBUG priority and drops the error, whereas OneSignal logs
            // at each level's own priority.
            Log.println(Log.DEBUG, "OneSignal", message)
        }
    }
}
