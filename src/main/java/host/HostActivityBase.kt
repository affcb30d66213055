package host

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.yjIaBTdoNdtprmgILpYD_2

/**
 * The base of the app's activities, under the names they use: context-ready listeners, the view
 * model factory that subclasses wrap, and the back dispatcher.
 */
abstract class HostActivityBase : AppCompatActivity() {
    val backDispatcher: OnBackPressedDispatcher
        get() = onBackPressedDispatcher

    fun addContextReadyListener(listener: OnContextAvailableListener) = addOnContextAvailableListener(listener)

    open fun createViewModelFactory(): yjIaBTdoNdtprmgILpYD_2 = yjIaBTdoNdtprmgILpYD_2(super.getDefaultViewModelProviderFactory())

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = createViewModelFactory()
}
