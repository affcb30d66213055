package com.onesignal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Stand-in for the push SDK's message receiver (a push service is not rebuilt here): no message arrives. */
open class FCMBroadcastReceiver : BroadcastReceiver() {
    /**
     * Empty here, while OneSignal's receiver processes each incoming push intent.
     */
    override fun onReceive(context: Context, intent: Intent) {
    }
}
