/*
 * Exposes a nullable rules text and passes nickname saves to the repository, launching loadRules
 * once when the view model is created.
 */
package com.galdelin.idlefarme.catcher.presentantion.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.profile.UserProfileRepository
import player.profile.loadRules

class RulesSugarViewModel(
    private val repository: UserProfileRepository
) : ViewModel() {

    val rules = MutableLiveData<String?>(null)

    /** Stores the player's nickname. */
    fun saveNickName(nickname: String) = repository.saveNickName(nickname)

    init {
        // This is a main-dispatcher coroutine that is cancelled when the view model is cleared.
        viewModelScope.launch {
            loadRules()
        }
    }
}
