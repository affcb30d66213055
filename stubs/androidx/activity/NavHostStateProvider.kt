/*
 * Saves into a new Bundle either the nav controller's deep-link flag, for kind 3, or the nav
 * host's graph id.
 */
package androidx.activity

import android.os.Bundle
import androidx.lifecycle.graphId
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import navigation.NavController

/** Stand-in for the nav host fragment's saved-state providers; [kind] picks what it saves. */
class NavHostStateProvider(private val kind: Int, private val target: Any?) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = Bundle().apply {
        when (kind) {
            // The nav controller's state.
            3 -> putBoolean("android-support-nav:controller:deepLinkHandled", (target as NavController).deepLinkHandled)
            // The nav host's graph id.
            else -> putInt("android-support-nav:fragment:graphId", (target as NavHostFragment).graphId)
        }
    }
}
