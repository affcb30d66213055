/*
 * Holds two image-source flags that the activity observes and sets up OneSignal push messaging.
 * registerPushSugarTag reads a pending tag value from preferences and initialises OneSignal with
 * the context from OneSignalSetup. Only when a value is present does it link the AppsFlyer UID as
 * external user id, send the tag and clear the stored value, so the next call skips that branch.
 */
package com.galdelin.idlefarme.sugarpart.presentation

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.onesignal.OneSignal
import com.onesignal.OneSignal.LOG_LEVEL
import app.ixlanex.main.AppHolder
import app.ixlanex.main.OneSignalSetup
import strings.StringDecoder

class MainPartViewModel(
    val oneSugarRepository: OneSignalSetup,
    val appsRemoteRepository: AppHolder,
) : ViewModel() {

    /**
     * Both start false so observers receive false when they first attach.
     */
    val cameraChosen: MutableLiveData<Boolean> = MutableLiveData(false)
    val galleryChosen: MutableLiveData<Boolean> = MutableLiveData(false)

    // Sets up push messaging and sends a stored push tag once, then clears it
    fun registerPushSugarTag(sharedPreferences: SharedPreferences) {
        // A missing key yields the default empty string, so an absent value and a blank one both
        // skip the branch below.
        val possiblePushWildSugarTag = sharedPreferences.getString("pushsugarkey", "").toString()
        OneSignal.initWithContext(this@MainPartViewModel.oneSugarRepository.context)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        OneSignal.logCatLevel = LOG_LEVEL.NONE
        OneSignal.visualLogLevel = LOG_LEVEL.NONE

        if (possiblePushWildSugarTag.isNotBlank()) {
            OneSignal.setExternalUserId(
                appsRemoteRepository.instance.appsFlyer.getAppsFlyerUID(
                    appsRemoteRepository.instance
                )
                    ?: "null",
                null,
            )
            OneSignal.sendTag(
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
