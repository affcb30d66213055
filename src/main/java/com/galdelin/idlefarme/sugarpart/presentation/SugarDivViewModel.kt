/*
 * Holds the repositories and a navigation event that the activity observes. setup runs
 * loadSugarUrl in viewModelScope, so that work is cancelled when the view model is cleared.
 * cacheStartUrl stores a URL once and then posts it as the next navigation target.
 */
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
import app.devicecheck.loadSugarUrl

class SugarDivViewModel(
    val dataRepository: SugarDivRepository,
    val oneSugarRepository: SugarOneSignal,
    val titleRepository: SugarAppsLoader,
    private val launchCheckerRepository: SugarLaunchChecker,
) : ViewModel(){

    /**
     * Because it starts as null, a new observer first gets null before any posted URL.
     */
    val navigationEvent = MutableLiveData<String?>(null)

    fun setup(sharedPreferences: SharedPreferences) {
        viewModelScope.launch {
            loadSugarUrl(sharedPreferences, this@SugarDivViewModel)
        }
    }

    fun observeNavigation(lifecycleOwner: LifecycleOwner, observer: Observer<String?>) {
        navigationEvent.observe(lifecycleOwner, observer)
    }

    fun cacheStartUrl(url: String, sharedPreferences: SharedPreferences) {
        // A missing key falls back to the empty string, and an empty or blank value counts as not
        // yet stored.
        val currentRef = sharedPreferences.getString("urlSugarKey", "").toString()
        if (currentRef.isBlank()) {
            sharedPreferences.edit {
                putString("urlSugarKey", url)
            }
        }
        // postValue can be called from any thread. The value posted is this call's url even when
        // an earlier one is already stored.
        navigationEvent.postValue(url)
    }

    /** Stores and opens the game, the start that needs no link. */
    fun cacheStartUrl(sharedPreferences: SharedPreferences) = cacheStartUrl("gameSugarStart", sharedPreferences)

    companion object {
        // This static form takes the view model as an argument.
        @JvmStatic
        fun cacheStartUrl(viewModel: SugarDivViewModel, sharedPreferences: SharedPreferences) =
            viewModel.cacheStartUrl(sharedPreferences)
    }


}
