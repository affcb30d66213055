package FenreNia

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory
import supply.InstanceSource

/** Provides the retained component's lifecycle, which Hilt clears when the activity is finished. */
class RetainedSource : InstanceSource<ActivityRetainedLifecycle> {
    override fun get(): ActivityRetainedLifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance()
}
