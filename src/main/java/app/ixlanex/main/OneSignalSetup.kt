package app.ixlanex.main

import android.content.Context

import callbacks.SetupCallbacks
import com.onesignal.UldHdKebfbvPnGDHkQSc_2

class OneSignalSetup(val context: Context) {

    var userId = "null"

    init {
        // Assigned before the conditional call, so the callback is already set when that call
        // runs.
        UldHdKebfbvPnGDHkQSc_2.lOneoEJTmUoiUQcCOCaX = SetupCallbacks(3, this)

        if(UldHdKebfbvPnGDHkQSc_2.HThWXAbVViZHsTOjdcrq){
            UldHdKebfbvPnGDHkQSc_2.criiuRGwqFQjZYHMhZZi()
        }
    }

}
