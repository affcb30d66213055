/*
 * One runnable type does two jobs, chosen by kind. Kind 0 finishes the opened result on timeout,
 * and any other value stores the URL-encoded notification id on the app's push handler.
 */
package com.onesignal

import java.net.URLEncoder
import repository.SugarOneSignal

class NotificationOpenedRunnable(
    val openedResult: OSNotificationOpenedResult,
    val kind: Int,
) : Runnable {

    override fun run() {
        // 0 is the timeout path. It completes the result with false and never touches the user id.
        when(kind){
            0 ->{
                OneSignal.Log(
                    OneSignal.LOG_LEVEL.DEBUG,
                    "Running complete from OSNotificationOpenedResult timeout runnable!",
                    null
                )
                openedResult.complete(false)
                return
            }
            else ->{
                // The cast expects the push SDK's opened handler to have a SugarOneSignal as its
                // target. Any other target throws ClassCastException before the try.
                val oneSignalSetup = OneSignal.notificationOpenedHandler.target as SugarOneSignal
                try {
                    // The id is URL-encoded with UTF-8. If encoding fails, the literal text "null"
                    // is stored instead.
                    oneSignalSetup.userId =
                        URLEncoder.encode(openedResult.notification.notificationId, "utf-8")
                } catch (e: Exception) {
                    oneSignalSetup.userId = "null"
                }
            }
        }
    }
}
