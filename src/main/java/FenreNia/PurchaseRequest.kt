/*
 * One instance exists per activity, made by its Builder from the app component, the retained
 * ComponentManager and the activity. The fragment components it builds share all three, so every
 * fragment reaches the same app-wide providers. The view-model factory it gives Hilt pairs the
 * application with IndexedProvider's KEYS. It also supplies a builder that makes a new
 * ServiceComponent for each view-model component Hilt asks for.
 */
package FenreNia

import android.app.Activity
import app.devicecheck.MainPartComponent
import app.devicecheck.SugarDivComponent
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent

/**
 * The activity component: it injects the two activities, builds the fragment components and the
 * view-model component behind the activities' and fragments' view-model factories.
 */
class PurchaseRequest(
    @JvmField val context: AppComponent,
    @JvmField val retained: ComponentManager,
    @JvmField val activity: Activity,
) : ActivityComponent, MainPartComponent, SugarDivComponent, GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint {

    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        // The fragment passed in is ignored, so every fragment of this activity gets the same kind
        // of component.
        override fun fragment(fragment: androidx.fragment.app.Fragment) = this
        // Builds a new TrackerWrapper on each call, with this activity component as its parent.
        override fun build() = TrackerWrapper(context, retained, this@PurchaseRequest)
    }

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            activity.application,
            IndexedProvider.KEYS,
            object : ViewModelComponentBuilder {
                // The saved-state handle is dropped, so view models built through this builder
                // never receive it.
                override fun savedStateHandle(handle: androidx.lifecycle.SavedStateHandle) = this
                // A new ServiceComponent on each build, sharing the app component and the retained
                // manager.
                override fun build() = ServiceComponent(context, retained)
            },
        )

    /** Builds the activity component for one activity. */
    class Builder(private val context: AppComponent, private val retained: ComponentManager) : ActivityComponentBuilder {
        private var activity: Activity? = null

        // Returns this builder so the call can be chained into build.
        override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

        // activity must be set first; calling build before activity() throws NullPointerException
        // at the !!.
        override fun build() = PurchaseRequest(context, retained, activity!!)
    }
}
