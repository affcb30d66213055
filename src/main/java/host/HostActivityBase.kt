/*
 * Gives activities other names for the back dispatcher and the context listeners, and routes the
 * default view-model factory through createViewModelFactory so that a subclass can swap it.
 */
package host

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

/**
 * The base of the app's activities, under the names they use: context-ready listeners, the view
 * model factory that subclasses wrap, and the back dispatcher.
 */
abstract class HostActivityBase : AppCompatActivity() {
    val backDispatcher: OnBackPressedDispatcher
        get() = onBackPressedDispatcher

    fun addContextReadyListener(listener: OnContextAvailableListener) = addOnContextAvailableListener(listener)

    /**
     * The base version returns AppCompat's own default; an override must not call
     * getDefaultViewModelProviderFactory, which now calls back here and would recurse without end.
     */
    open fun createViewModelFactory(): ViewModelProvider.Factory = super.getDefaultViewModelProviderFactory()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = createViewModelFactory()
}
