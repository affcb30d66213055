/*
 * A process-wide singleton, so the map set by track lasts until the process ends and every
 * collector of state sees the latest value.
 */
package app.ixlanex.main

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** Keeps the attribution map that the application receives until the splash screen builds its link. */
object AttributionSource {
    val store = Store()

    class Store {
        /** Null until the attribution arrives. */
        val state = MutableStateFlow<Map<String?, Any?>?>(null)
    }
}

/** Hands the attribution map on to [AttributionSource]. */
@Suppress("UNCHECKED_CAST")
fun Job.track(data: Map<String, String>) {
    // The cast changes only the static type; the same map object is stored.
    AttributionSource.store.state.value = data as Map<String?, Any?>
}
