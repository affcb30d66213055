package com.onesignal

import java.net.URLEncoder
import repository.SugarOneSignal

class BMdhCkcPxxQAtCOiiEUu_2(
    val mUXSQGBlnLbxaqMkhiQx: OSNotificationOpenedResult,
    val fOGlFLsUMnVKclVmxyDD: Int,
) : Runnable {

    override fun run() {
        // 0 is the timeout path. It completes the result with false and never touches the user id.
        when(fOGlFLsUMnVKclVmxyDD){
            0 ->{
                UldHdKebfbvPnGDHkQSc_2.ifNZsgWkYjGowiYRaNve(
                    bauhRqlvWZHCMDFjpOdt_2.DEBUG,
                    "Running complete from OSNotificationOpenedResult timeout runnable!",
                    null
                )
                mUXSQGBlnLbxaqMkhiQx.complete(false)
                return
            }
            else ->{
                val oneSignalSetup = UldHdKebfbvPnGDHkQSc_2.lOneoEJTmUoiUQcCOCaX.mUXSQGBlnLbxaqMkhiQx as SugarOneSignal
                try {
                    // The id is URL-encoded with UTF-8. If encoding fails, the literal text "null"
                    // is stored instead.
                    oneSignalSetup.userId =
                        URLEncoder.encode(mUXSQGBlnLbxaqMkhiQx.pzMlHNhJIcycEwCNifPO.AKSdcHXjJXfOKlenLxLi, "utf-8")
                } catch (e: Exception) {
                    oneSignalSetup.userId = "null"
                }
            }
        }
    }
}
