package com.galdelin.idlefarme.catcher.presentantion.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.UserProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds only the repository.
 */
class MenuSugarViewModel(
    private val repository: UserProfileRepository
)  : ViewModel() {

    /** Makes sure the player has an id, asking the user service when none is stored. */
    fun restoreUserData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.restoreUserData()
        }
    }
}
