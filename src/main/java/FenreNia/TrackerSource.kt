/*
 * Each get returns a new ProfileDependency that wraps this provider.
 */
package FenreNia

import di.ProfileDependency
import javax.inject.Provider

/** Provides the factory of the result screen's profile view model. */
class TrackerSource(@JvmField val module: AppComponent) : Provider<ProfileDependency> {
    override fun get() = ProfileDependency(this)
}
