package com.galdelin.idlefarme.sugarpart.presentation

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import repository.SugarAppsLoader
import repository.SugarDivRepository
import repository.SugarLaunchChecker
import repository.SugarOneSignal

class SugarDivViewModel(
    private val dataRepository: SugarDivRepository,
    private val oneSugarRepository: SugarOneSignal,
    private val titleRepository: SugarAppsLoader,
    private val launchCheckerRepository: SugarLaunchChecker,
) : ViewModel(){

    /**
     * Starts as null, so a new observer first gets null before any URL.
     */
    private val navigationEvent = MutableLiveData<String?>(null)

    fun setup(sharedPreferences: SharedPreferences) {
        viewModelScope.launch {
            cacheStartUrl("gameSugarStart", sharedPreferences)
        }
    }

    fun observeNavigation(lifecycleOwner: LifecycleOwner, observer: Observer<String?>) {
        navigationEvent.observe(lifecycleOwner, observer)
    }

    /**
     * Only the first stored value counts. A non-blank saved value is left as it is, but the event
     * is still posted on every call.
     */
    fun cacheStartUrl(url: String, sharedPreferences: SharedPreferences) {
        val currentRef = sharedPreferences.getString("urlSugarKey", "").toString()
        if (currentRef.isBlank()) {
            sharedPreferences.edit {
                putString("urlSugarKey", url)
            }
        }
        // postValue works from any thread. If several values are posted before the main thread
        // runs, only the last one is delivered.
        navigationEvent.postValue(url)
    }


}
