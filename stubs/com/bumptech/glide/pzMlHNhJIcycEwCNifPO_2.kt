package com.bumptech.glide

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** The coroutines library's MutableStateFlow factory under a made-up name; it hands on to it. */
object pzMlHNhJIcycEwCNifPO_2 {
    @JvmStatic
    fun dFHfqwxAlLGGHVsHMUkm(value: Boolean): StateValue<Boolean> = StateValue(MutableStateFlow(value))

    @JvmStatic
    fun dFHfqwxAlLGGHVsHMUkm(value: String?): StateValue<String?> = StateValue(MutableStateFlow(value))

    /** A MutableStateFlow that can also be set by [update]. */
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    class StateValue<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
        fun update(value: T) {
            flow.value = value
        }
    }
}
