package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Stand-in for the lifecycle library's ViewModelProvider under a made-up name; it hands on to it. */
class ModelProvider(private val provider: ViewModelProvider) {
    constructor(owner: ViewModelStoreOwner) : this(ViewModelProvider(owner))

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, kind: Int) :
        this(ViewModelProvider(store, factory))

    fun <T : ViewModel> get(modelClass: Class<T>): T = provider.get(modelClass)
}
