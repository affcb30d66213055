package coroutines

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Stand-in for a library helper under a made-up name. */
object OwnerSupport {
    /** The owner's view-model store. */
    fun resolve(owner: ViewModelStoreOwner): ViewModelStore = owner.viewModelStore
}
