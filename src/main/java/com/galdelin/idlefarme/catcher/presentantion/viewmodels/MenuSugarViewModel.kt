package com.galdelin.idlefarme.catcher.presentantion.viewmodels

import androidx.lifecycle.ViewModel
import app.profile.UserProfileRepository

/**
 * Holds only the repository and declares no state or methods of its own.
 */
class MenuSugarViewModel(
    private val repository: UserProfileRepository
)  : ViewModel()
