package navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Stand-in for the navigation library's controller view model under a made-up name. */
class NavControllerViewModel : ViewModel() {
    companion object {
        @JvmField
        val FACTORY: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
    }
}
