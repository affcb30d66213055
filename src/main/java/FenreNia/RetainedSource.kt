/*
 * Each get creates a new lifecycle object through Hilt's factory, so a caller that needs one
 * shared lifecycle must keep the instance it got.
 */
package FenreNia

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory
import javax.inject.Provider

/** Provides the retained component's lifecycle, which Hilt clears when the activity is finished. */
class RetainedSource : Provider<ActivityRetainedLifecycle> {
    override fun get(): ActivityRetainedLifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance()
}
