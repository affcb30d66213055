/*
 * Keeps the ids set on it and runs tasks on one background thread; initialize only sets
 * AdStateManager's initialised flag.
 */
package adsdk

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Stand-in for the ad SDK's configuration (an ad service is not rebuilt here): it keeps the ids it
 * is given and runs its tasks on one background thread; it has no attribution id to give.
 */
object AdConfig {
    @JvmStatic
    var applicationId: String? = null

    @JvmStatic
    var clientToken: String? = null

    @JvmStatic
    var isFullyInitialized = false

    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun initialize(context: Context) {
        AdStateManager.isInitialized.set(true)
    }

    @JvmStatic
    fun getExecutor(): Executor = executor

    /** The application id that the SDK reads for [context]: the one the app configured. */
    @JvmStatic
    fun applicationIdFor(context: Context): String? = applicationId

    /** The SDK's attribution id: none without the SDK. */
    @JvmStatic
    fun attributionId(context: Context): String? = null
}
