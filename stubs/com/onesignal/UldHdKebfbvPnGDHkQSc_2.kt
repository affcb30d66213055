package com.onesignal

import android.content.Context
import android.util.Log
import callbacks.SetupCallbacks

/**
 * Stand-in for the push SDK's entry point (a push service is not rebuilt here). It keeps what the
 * app hands it in memory: the app id, the external user id and the tags sent, so that a run can
 * see them; nothing leaves the device.
 */
object UldHdKebfbvPnGDHkQSc_2 {
    /** The handler for opened notifications. */
    lateinit var lOneoEJTmUoiUQcCOCaX: SetupCallbacks

    /** True once initialised with a context. */
    @JvmField
    var HThWXAbVViZHsTOjdcrq = false

    @JvmField
    var XhaMfIIZngDUXCjaOBSG = bauhRqlvWZHCMDFjpOdt_2.WARN

    @JvmField
    var sQQpuEqMKQQMfApGbxVE = bauhRqlvWZHCMDFjpOdt_2.NONE

    @JvmField
    var appId: String? = null

    @JvmField
    var externalUserId: String? = null

    @JvmField
    val tags = LinkedHashMap<String, String>()

    /** Initialises the SDK with the application context. */
    @JvmStatic
    fun oWkuXdIliUKYGdifmUBR(context: Context) {
        HThWXAbVViZHsTOjdcrq = true
    }

    /** Sets the app id. */
    @JvmStatic
    fun CwgYTckErevnkTNCzyvp(id: String) {
        appId = id
    }

    /** Delivers notifications opened before the handler was set: no notification arrives here. */
    @JvmStatic
    fun criiuRGwqFQjZYHMhZZi() {
    }

    /** Sets the external user id. */
    @JvmStatic
    fun USUcEngKfxVEBlRcxjXR(id: String, handler: Any?) {
        externalUserId = id
    }

    /** Sends one tag. */
    @JvmStatic
    fun EeJJrBjOPcJnYrqFTvnK(key: String, value: String) {
        tags[key] = value
    }

    /** Logs at the given level, when logging is on. */
    @JvmStatic
    fun ifNZsgWkYjGowiYRaNve(level: bauhRqlvWZHCMDFjpOdt_2, message: String, error: Throwable?) {
        if (level <= XhaMfIIZngDUXCjaOBSG && level != bauhRqlvWZHCMDFjpOdt_2.NONE) {
            Log.println(Log.DEBUG, "OneSignal", message)
        }
    }
}
