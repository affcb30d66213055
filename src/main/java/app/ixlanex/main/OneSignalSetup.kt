/*
 * On construction, registers a notification-opened handler and, when OneSignal is already
 * initialised, asks it to fire callbacks for opened notifications.
 */
package app.ixlanex.main

import android.content.Context

import callbacks.SetupCallbacks
import com.onesignal.OneSignal

class OneSignalSetup(val context: Context) {

    var userId = "null"

    init {
        OneSignal.notificationOpenedHandler = SetupCallbacks(3, this)

        if(OneSignal.initDone){
            OneSignal.fireCallbackForOpenedNotifications()
        }
    }

}
