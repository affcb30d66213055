/*
 * Keeps settings in an in-memory map, saved only after AdConfig.initialize has set the initialised
 * flag.
 */
package adsdk

import java.util.concurrent.atomic.AtomicBoolean

/** Stand-in for the ad SDK's settings store (an ad service is not rebuilt here); it keeps the settings in memory. */
object AdStateManager {
    class Setting(val key: String) {
        var value: Boolean? = null
        var lastUpdated = 0L
    }

    @JvmStatic
    val autoInitEnabled = Setting("auto_init")

    @JvmStatic
    val autoLogEnabled = Setting("auto_log")

    @JvmStatic
    val isInitialized = AtomicBoolean(false)

    val saved = HashMap<String, Boolean?>()

    @JvmStatic
    fun saveSetting(setting: Setting) {
        saved[setting.key] = setting.value
    }

    /** Saves the settings set so far, once the SDK has been initialised. */
    @JvmStatic
    fun initializeIfNeeded() {
        if (isInitialized.get()) {
            saveSetting(autoInitEnabled)
            saveSetting(autoLogEnabled)
        }
    }
}
