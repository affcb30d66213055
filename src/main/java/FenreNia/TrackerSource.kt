package FenreNia

import di.ProfileDependency
import supply.InstanceSource

/** Provides the factory of the result screen's profile view model. */
class TrackerSource(@JvmField val module: AppComponent) : InstanceSource<ProfileDependency> {
    override fun get() = ProfileDependency(this)
}
