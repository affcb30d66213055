/*
 * Holds the application-wide providers that the activity, fragment and view-model components reach
 * through their context field, and gives Hilt a builder for the retained component. Each
 * ProviderFactory gets this component and an index that selects what it builds. Wrapping a
 * provider in DoubleCheck makes it build once and return that same instance after that. The
 * context holder provider is not wrapped, so it builds again on each get.
 */
package FenreNia

import app.ixlanex.main.OneSignalSetup
import app.profile.UserProfileRepository
import appcontext.AppContextHolder
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The app's singleton component, written by hand: it holds the application-wide providers and
 * builds the retained component that Hilt's activity managers ask for.
 */
class AppComponent(@JvmField val appModule: AppContextHolder) : GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * Index 2, memoized. IndexedProvider casts this same object to Context for every view model it
     * builds.
     */
    @JvmField
    val contextProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 2))

    @JvmField
    val databaseProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 1))

    @JvmField
    val contextHolderProvider: Provider<Any> = ProviderFactory(this, 3)

    @JvmField
    val userRepositoryProvider: Provider<UserProfileRepository> = DoubleCheck.provider(ProviderFactory(this, 0))

    /**
     * Built from the holder's context on the first get. IndexedProvider passes this one instance
     * to both MainPartViewModel and SugarDivViewModel.
     */
    @JvmField
    val oneSignalProvider: Provider<OneSignalSetup> = DoubleCheck.provider(Provider { OneSignalSetup(appModule.context) })

    /**
     * Each call gives a builder that makes a new ComponentManager over this component.
     */
    override fun retainedComponentBuilder() = ActivityRetainedComponentBuilder { ComponentManager(this) }

    /**
     * An empty set supplies no value, so the fix keeps its default.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
}
