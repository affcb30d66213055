/*
 * On start-up it runs the base and AppInitializer set-up, then reads urlSugarKey from private
 * preferences named by a string resource. When that value is blank, AppsFlyer starts with logging
 * off and an AttributionListener that wraps a NotificationHandler.
 */
package com.galdelin.idlefarme.core

import ReflectionHelper.AppInitializer
import FenreNia.AttributionListener
import startup.BaseApplication
import app.ixlanex.main.NotificationHandler
import com.galdelin.idlefarme.R
import com.appsflyer.AFLogger
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.SupervisorJob

class WildSugarApplication : BaseApplication() {

    /**
     * This is a root job with no parent, so a failing child does not cancel its siblings.
     */
    val applicationScope = SupervisorJob(null)
    @JvmField val appsFlyer = AppsFlyerLib.getInstance()

    override fun onCreate() {
        super.onCreate()
        AppInitializer.initialize(this)
        val prefs = getSharedPreferences(
            getString(R.string.urlinitkey),
            MODE_PRIVATE
        )

        // A missing key gives the empty default, so a first launch takes the AppsFlyer branch
        // below.
        val saved = prefs.getString("urlSugarKey", "").toString()

        // No URL stored yet: start AppsFlyer to receive attribution data
        if (saved.isBlank()) {
            val sugarHandler = NotificationHandler(2, this)

            appsFlyer.setLogLevel(AFLogger.LogLevel.NONE)
            appsFlyer.init(
                "YOUR_APPSFLYER_DEV_KEY",
                AttributionListener(sugarHandler, this),
                this
            ).start(this)
        }
    }
}
