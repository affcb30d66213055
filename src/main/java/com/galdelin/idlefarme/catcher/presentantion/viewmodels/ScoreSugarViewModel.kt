/*
 * Holds the player's sugar figures, the boosted flag, the id, the nickname and the image path as
 * LiveData that start empty, except the limit, which starts at DIAMOND. Creation launches four
 * independent coroutines: BillingApi.init and syncBoost on the main dispatcher, and refreshSugar
 * and syncLimit on IO, so the order in which they finish is not fixed. Nickname and image saves go
 * through continuation objects built with this view model.
 */
package com.galdelin.idlefarme.catcher.presentantion.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import player.profile.BillingApi
import player.profile.NickNameUpdateContinuation
import player.profile.SavePlayerImageContinuation
import player.profile.refreshSugar
import player.profile.syncBoost
import player.profile.syncLimit
import model.SugarBoostCaps
import app.profile.UserProfileRepository

class ScoreSugarViewModel(
    val sugarRepository: UserProfileRepository
) : ViewModel() {

    val sugarAmount = MutableLiveData<Int?>(null)
    val sugarLevel = MutableLiveData<Int?>(null)
    val sugarTotal = MutableLiveData<Int?>(null)
    val sugarLimit = MutableLiveData<SugarBoostCaps>(SugarBoostCaps.DIAMOND)

    val boosted = MutableLiveData(false)

    /** The player's id, nickname and image path, once read. */
    val playerId = MutableLiveData<String?>(null)
    val nickname = MutableLiveData<String?>(null)
    val playerImage = MutableLiveData<String?>(null)

    init {
        viewModelScope.launch {
            BillingApi.init(sugarRepository)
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

    /** Hides the camera and gallery buttons. */
    fun dismissPicker() {
        boosted.value = false
    }

    /** Stores a new nickname. */
    suspend fun saveNick(nick: String) = NickNameUpdateContinuation(this, nick)()

    /** Stores and shows the player's image. */
    fun savePlayerImage(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            SavePlayerImageContinuation(this@ScoreSugarViewModel, path)()
            // postValue is needed because this runs on an IO thread, and playerImage changes only
            // after the save call returns.
            playerImage.postValue(path)
        }
    }

    fun toggleBoost() {
        // Flips the flag, with a null value counting as false; dismissPicker sets it back to
        // false.
        boosted.value = !(boosted.value ?: false)
    }
}
