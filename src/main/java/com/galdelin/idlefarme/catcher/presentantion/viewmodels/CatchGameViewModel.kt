/*
 * Holds a score and a catch count as LiveData starting at 0, reading a null value as 0.
 */
package com.galdelin.idlefarme.catcher.presentantion.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.CatchGameResourceProvider

class CatchGameViewModel(
    val resourceCatchGameProvider: CatchGameResourceProvider
) : ViewModel() {

    val score = MutableLiveData(0)
    val catchCount = MutableLiveData(0)

    /**
     * Renamed for the JVM, since the getter generated for score already has this signature.
     */
    @JvmName("currentScore")
    fun getScore(): Int = score.value ?: 0

    fun incrementCatchCount() {
        catchCount.value = (catchCount.value ?: 0) + 1
    }
}
