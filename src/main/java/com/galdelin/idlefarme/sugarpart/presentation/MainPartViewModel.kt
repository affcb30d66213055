package com.galdelin.idlefarme.sugarpart.presentation

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.onesignal.UldHdKebfbvPnGDHkQSc_2
import com.onesignal.bauhRqlvWZHCMDFjpOdt_2
import app.ixlanex.main.AppHolder
import app.ixlanex.main.OneSignalSetup
import strings.StringDecoder

class MainPartViewModel(
    val oneSugarRepository: OneSignalSetup,
    val appsRemoteRepository: AppHolder,
) : ViewModel() {

    val pushSentState: MutableLiveData<Boolean> = MutableLiveData(false)
    val linkLoadedState: MutableLiveData<Boolean> = MutableLiveData(false)

    // Sets up push messaging and sends a stored push tag once, then clears it
    fun registerPushSugarTag(sharedPreferences: SharedPreferences) {
        val possiblePushWildSugarTag = sharedPreferences.getString("pushsugarkey", "").toString()
        // Initialization and both settings run on every call, whether or not a tag is pending.
        UldHdKebfbvPnGDHkQSc_2.oWkuXdIliUKYGdifmUBR(this@MainPartViewModel.oneSugarRepository.context)
        UldHdKebfbvPnGDHkQSc_2.CwgYTckErevnkTNCzyvp("YOUR_ONESIGNAL_APP_ID")
        UldHdKebfbvPnGDHkQSc_2.XhaMfIIZngDUXCjaOBSG = bauhRqlvWZHCMDFjpOdt_2.NONE
        UldHdKebfbvPnGDHkQSc_2.sQQpuEqMKQQMfApGbxVE = bauhRqlvWZHCMDFjpOdt_2.NONE

        // Clearing writes "" instead of removing the key; the blank check treats both alike, so
        // later calls skip the send.
        if (possiblePushWildSugarTag.isNotBlank()) {
            UldHdKebfbvPnGDHkQSc_2.USUcEngKfxVEBlRcxjXR(
                appsRemoteRepository.instance.appsFlyer.getAppsFlyerUID(
                    appsRemoteRepository.instance
                )
                    ?: "null",
                null,
            )
            UldHdKebfbvPnGDHkQSc_2.EeJJrBjOPcJnYrqFTvnK(
                StringDecoder.decode("KOH_RZT"),
                possiblePushWildSugarTag,
            )
            sharedPreferences.edit().apply {
                putString("pushsugarkey", "")
                apply()
            }
        }
    }
}
