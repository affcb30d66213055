/*
 * Shows a two-button dialog, one button for the camera and one for the gallery, and forwards each
 * click to MainPartViewModel with an index of 0 or 1. The view model comes from the activity
 * scope. Hilt fragment plumbing surrounds this: a FragmentContextWrapper is created lazily and
 * shared by getContext and onAttach, and the component is built once under a lock. Injection runs
 * only on the first attach. Cancelling the dialog answers the activity's pending file chooser
 * callback and then clears it.
 */
package app.devicecheck

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import base.ImageSourceDialogBase
import com.galdelin.idlefarme.R
import com.galdelin.idlefarme.sugarpart.presentation.MainPartActivity
import com.galdelin.idlefarme.sugarpart.presentation.MainPartViewModel
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentContextWrapper
import ui.holders.TextCardHolder
import androidx.viewbinding.ViewBindings

class ImageSourceDialog : ImageSourceDialogBase(0), GeneratedComponentManager<Any> {

    /**
     * Created once by initializeComponentContext; onAttach checks that it still belongs to the
     * activity being attached.
     */
    var componentContext: FragmentContextWrapper? = null

    /**
     * Volatile together with componentManagerLock so that generatedComponent can use
     * double-checked creation.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * Set only when setupView finds both buttons, and cleared in onDestroyView.
     */
    var binding: TextCardHolder? = null

    var disableGetContextFix: Boolean = false

    val componentManagerLock = Any()

    /**
     * Guards injection so it runs once, even if both onAttach overloads are called.
     */
    var injected: Boolean = false

    /**
     * Looks up both buttons and throws on the first one it can't find. For example, if camBtnShow
     * is found but galleryBtnShow is missing, missingId is changed to galleryBtnShow before the
     * throw.
     */
    override fun setupView(view: View) {
        // id of the first child view that could not be found
        var missingId = R.id.camBtnShow
        val camBtnShow = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.camBtnShow)
        if (camBtnShow != null) {
            val root = view as CardView
            val galleryBtnShow = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.galleryBtnShow)
            if (galleryBtnShow != null) {
                binding = TextCardHolder(root, camBtnShow, root, galleryBtnShow)
                // Scoped to the activity, so the dialog and the activity share one view model
                // instance.
                val vm = ViewModelProvider(requireActivity()).get(MainPartViewModel::class.java)
                // The two buttons get separate listeners, with indices 0 and 1 telling them apart.
                binding!!.titleText.setOnClickListener(SugarClickListener(vm, this, 0))
                binding!!.subtitleText.setOnClickListener(SugarClickListener(vm, this, 1))
                return
            }
            missingId = R.id.galleryBtnShow
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Wraps the default factory with Hilt's fragment factory so that view models can be injected.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onDestroyView() {
        // Cleared before calling super so the binding does not keep the destroyed views alive.
        binding = null
        super.onDestroyView()
    }

    /**
     * Idempotent: only the first call wraps the base context and reads the fix flag.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Outer check skips the lock once the manager exists, and the inner check stops two
        // threads from each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // stays null before attaching unless the context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        // Builds the wrapper on the first call if onAttach has not already done it.
        initializeComponentContext()
        return componentContext
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // Throws if the dialog is reattached to a different activity from the one its wrapper was
        // built for.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // The cast fails if the component does not provide ImageSourceDialogInjector.
        if (!injected) {
            injected = true
            // the component must provide this dialog's injector
            generatedComponent() as ImageSourceDialogInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // the component must provide this dialog's injector
            generatedComponent() as ImageSourceDialogInjector
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // answer the pending file chooser callback with an empty Uri
        val activity = requireActivity() as MainPartActivity
        activity.fileChooserCallback?.onReceiveValue(arrayOf(Uri.parse("")))
        // Clearing it means the callback is answered only once; if none is pending, the safe call
        // does nothing.
        activity.fileChooserCallback = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get the Hilt wrapper as their context, not the raw activity context.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }
}
