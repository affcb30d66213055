package com.appsflyer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID

/**
 * Stand-in for the attribution SDK (an attribution service is not rebuilt here; the real SDK needs a
 * library the registry does not serve). No attribution server can be reached, so start reports the
 * conversion failure to the listener, on the main thread as the SDK does.
 */
class AppsFlyerLib private constructor() {
    var logLevel = AFLogger.LogLevel.WARNING
        private set

    /** The conversion listener given to init, until it is unregistered. */
    var conversionListener: AppsFlyerConversionListener? = null
        private set

    fun setLogLevel(level: AFLogger.LogLevel) {
        logLevel = level
    }

    /**
     * Ignores devKey and context, which the AppsFlyer SDK uses to set itself up.
     */
    fun init(devKey: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        conversionListener = listener
        return this
    }

    fun start(context: Context) {
        Handler(Looper.getMainLooper()).post {
            conversionListener?.onConversionDataFail("No attribution server is reachable")
        }
    }

    fun unregisterConversionListener() {
        conversionListener = null
    }

    /** This install's id, made on first use and kept in the app's preferences. */
    fun getAppsFlyerUID(context: Context): String? {
        val preferences = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE)
        return preferences.getString("uid", null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString("uid", it).apply()
        }
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
