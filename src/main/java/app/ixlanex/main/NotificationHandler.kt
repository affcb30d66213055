/*
 * Routes incoming data by kind. Kinds 0 and 1 write a string into a MainViewModel and raise its
 * matching loaded flag, and other kinds pass a map to the application's tracking scope. As a
 * OneSignal bundle callback, kind 0 treats the target as an FCM broadcast receiver and sets the
 * ordered broadcast's result.
 */
package app.ixlanex.main

import android.app.Activity
import android.content.BroadcastReceiver

import com.galdelin.idlefarme.core.WildSugarApplication
import com.onesignal.ProcessBundleReceiverCallback
import com.onesignal.FCMBroadcastReceiver
import com.onesignal.ProcessedBundleResult

import java.io.Serializable
import main.DataReceiver

class NotificationHandler(
    private val kind: Int,
    private val target: Any
) : DataReceiver, ProcessBundleReceiverCallback {

    fun dispatchData(serializable: Serializable){
        when (kind){
            0 -> handleValue(serializable as String)
            1 -> handleValue(serializable as String)
            else -> (target as WildSugarApplication).applicationScope
                .track(serializable as Map<String, String>)
        }
    }

    fun handleValue(s: String?) {
        when (kind) {
            0 ->{
                (target as MainViewModel).userTag = s ?: "null"
                target.userTagLoaded.value = true
            }
            else -> {
                (target as MainViewModel).appsData = s!!
                target.appsLoaded.value = true
            }
        }
    }

    override fun onBundleProcessed(result: ProcessedBundleResult?) {
        when (kind) {
            0 -> {
                val receiver: BroadcastReceiver = target as FCMBroadcastReceiver
                // Duplicate or WorkManager-handled bundles also abort the ordered broadcast, so
                // later receivers do not get it.
                if (result != null && (result.isDup == true || result.isWorkManagerProcessing == true)) {
                    if (receiver.isOrderedBroadcast) {
                        receiver.abortBroadcast()
                        receiver.resultCode = Activity.RESULT_OK
                    }
                } else {
                    if (receiver.isOrderedBroadcast) {
                        receiver.resultCode = Activity.RESULT_OK
                    }
                }
            }
            else -> {}
        }

    }
}
