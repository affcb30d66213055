package com.galdelin.idlefarme.catcher.presentantion.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import player.profile.BillingApi
import player.profile.refreshSugar
import player.profile.syncBoost
import player.profile.syncLimit
import model.SugarBoostCaps
import app.profile.UserProfileRepository

class ScoreSugarViewModel(
    private val repository: UserProfileRepository
) : ViewModel() {

    val sugarAmount = MutableLiveData<Int?>(null)
    val sugarLevel = MutableLiveData<Int?>(null)
    val sugarTotal = MutableLiveData<Int?>(null)
    /**
     * Starts at DIAMOND rather than null, so observers always receive a cap.
     */
    val sugarLimit = MutableLiveData<SugarBoostCaps>(SugarBoostCaps.DIAMOND)

    val boosted = MutableLiveData(false)

    /**
     * The four launches are independent, and nothing orders them, so the IO jobs may finish before
     * BillingApi.init.
     */
    init {
        viewModelScope.launch {
            BillingApi.init(repository)
        }
        viewModelScope.launch(Dispatchers.IO) {
            refreshSugar()
        }
        viewModelScope.launch {
            syncBoost()
        }
        viewModelScope.launch(Dispatchers.IO) {
            syncLimit()
        }
    }

    fun toggleBoost() {
        // Null is read as false, so the first toggle turns the boost on.
        boosted.value = !(boosted.value ?: false)
    }
}
