package com.onesignal

/** Stand-in for the push SDK's notification-received callback (a push service is not rebuilt here). */
interface ProcessBundleReceiverCallback {
    fun onBundleProcessed(result: ProcessedBundleResult?)
}
