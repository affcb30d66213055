/*
 * Shows the main menu and hooks the fragment into Hilt. On the first open ever it clears a stored
 * flag, runs a dispatch step and moves to the privacy screen. Then it gives four buttons click
 * listeners with indices 0 to 3 and asks the view model to restore user data. Either onAttach
 * builds the Hilt context wrapper once, and getContext and the layout inflater return that
 * wrapper. generatedComponent creates a single component manager on first use.
 */
package com.galdelin.idlefarme.catcher.presentantion.ui

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.lifecycle.DispatchLambda
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.catcher.binding.BaseFragment
import app.catcher.binding.MenuSugarClickListener
import app.catcher.binding.SugarMarkerB
import com.galdelin.idlefarme.R
import com.galdelin.idlefarme.catcher.presentantion.viewmodels.MenuSugarViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import databinding.FragmentMenuSugarBinding

class MenuSugarFragment : BaseFragment<FragmentMenuSugarBinding>(FragmentMenuSugarBinding::inflate),
    GeneratedComponentManager<Any>  {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Created once by ensureComponentManager and returned by getContext for the rest of the
     * fragment's life.
     */
    var componentManager: ViewComponentManager.FragmentContextWrapper? = null
    /**
     * When true, getContext keeps returning the wrapper even after the base context has become
     * null.
     */
    var isInjectedContext = false
    val componentLock = Any()
    /**
     * Makes the component lookup in the two onAttach overloads happen at most once.
     */
    var injected = false
    /**
     * Volatile lets the unlocked null check in generatedComponent see a manager that another
     * thread has fully published.
     */
    @Volatile
    var cachedHelper: FragmentComponentManager? = null
    lateinit var shared: SharedPreferences
    val viewModel: MenuSugarViewModel by viewModels()

    /** The consent dialog while it is shown. */
    var gdprDialog: AlertDialog? = null



    override fun onViewCreated(view: View) {

        // The preferences file is named by a string resource, and the first-open flag is stored in
        // it.
        shared = requireContext().applicationContext.getSharedPreferences(
            getString(R.string.urlinitkey),
            Context.MODE_PRIVATE
        )

        // The privacy screen is shown only on the very first launch.
        val isFirstOpen = shared.getBoolean("appfirstopenkey", true)
        if (isFirstOpen) {
            shared.edit {
                putBoolean("appfirstopenkey", false)
            }
            // The consent dialog comes with the privacy page.
            DispatchLambda(5, this).invoke()
        }
        // This uses the value read before the flag was set to false, so navigation still happens
        // on the first open.
        if (isFirstOpen) {
            findNavController()
                .navigate(
                    R.id.action_menuFragment_to_privacyFragment,
                    null,
                    navOptions {
                        anim {
                            enter = R.anim.fade_in
                            exit = R.anim.fade_out
                        }
                        // With inclusive false, the menu stays on the back stack, so going back
                        // from the privacy screen returns here.
                        popUpTo(R.id.menuSugarFragment) {
                            inclusive = false
                        }
                    }
                )
        }


        // The indices don't follow the button names: buttonThird gets 0 and buttonFirst gets 3.
        binding.buttonThird.setOnClickListener(MenuSugarClickListener(this, 0))
        binding.buttonSecond.setOnClickListener(MenuSugarClickListener(this, 1))
        binding.buttonFourth.setOnClickListener(MenuSugarClickListener(this, 2))
        binding.buttonFirst.setOnClickListener(MenuSugarClickListener(this, 3))


        // Runs on every view creation, not only on the first open.
        viewModel.restoreUserData()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val result = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater into the wrapper gives inflated views the Hilt context rather than
        // the plain activity.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this))
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // The viewModels() delegate for viewModel uses this factory, so the view model is built
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !isInjectedContext) {
            return null
        }
        ensureComponentManager()
        return componentManager
    }

    fun ensureComponentManager() {
        if (componentManager == null) {
            // The cast requires createContextWrapper to return a FragmentContextWrapper.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            isInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }




    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentManager
        // checkState throws IllegalStateException if an earlier wrapper belongs to a different
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureComponentManager()
        if (!injected) {
            injected = true
            (generatedComponent() as SugarMarkerB).javaClass
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        if (!injected) {
            injected = true
            (generatedComponent() as SugarMarkerB).javaClass
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the lock is taken only while no manager exists yet, and the
        // second check stops two threads from creating two managers.
        if (cachedHelper == null) {
            synchronized(componentLock) {
                if (cachedHelper == null) {
                    cachedHelper = FragmentComponentManager(this)
                }
            }
        }
        return cachedHelper!!.generatedComponent()
    }
}
