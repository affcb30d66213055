package FenreNia

import app.ixlanex.main.OneSignalSetup
import app.profile.UserProfileRepository
import appcontext.AppContextHolder
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import generated.GeneratedMarker
import provision.ScopedProvider
import supply.InstanceSource

/**
 * The app's singleton component, written by hand: it holds the application-wide providers and
 * builds the retained component that Hilt's activity managers ask for.
 */
class AppComponent(@JvmField val appModule: AppContextHolder) : GeneratedMarker,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    @JvmField
    val contextProvider: InstanceSource<Any> = ScopedProvider.of(ProviderFactory(this, 2))

    @JvmField
    val databaseProvider: InstanceSource<Any> = ScopedProvider.of(ProviderFactory(this, 1))

    @JvmField
    val contextHolderProvider: InstanceSource<Any> = ProviderFactory(this, 3)

    @JvmField
    val userRepositoryProvider: InstanceSource<UserProfileRepository> = ScopedProvider.of(ProviderFactory(this, 0))

    @JvmField
    val oneSignalProvider: InstanceSource<OneSignalSetup> = ScopedProvider.of(InstanceSource { OneSignalSetup(appModule.context) })

    override fun retainedComponentBuilder() = ActivityRetainedComponentBuilder { ComponentManager(this) }

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
}
