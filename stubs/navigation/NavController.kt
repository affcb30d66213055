package navigation

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.DispatchLambda
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraph
import androidx.navigation.NavigatorProvider

/** Stand-in for the navigation library's controller under a made-up name: the state its host restores. */
open class NavController(val context: Context) {
    val navigatorProvider = NavigatorProvider()
    var lifecycleOwner: LifecycleOwner? = null
    val lifecycleObserver: LifecycleObserver = LifecycleEventObserver { _, _ -> }
    var viewModel: NavControllerViewModel? = null
    val backQueue = ArrayDeque<Any>()
    var navigatorStateToRestore: Bundle? = null
    var backStackToRestore: Array<Parcelable>? = null
    val backStackStates = LinkedHashMap<String, ArrayDeque<NavBackStackEntryState>>()
    val backStackMap = LinkedHashMap<Int, String?>()
    var deepLinkHandled = false

    /** Builds the graph inflater on first use. */
    val graphLazy = lazy { DispatchLambda(1, this).invoke() }
    var graph: NavGraph? = null

    /**
     * Only stores the graph and ignores startArgs; the library's setGraph also restores saved
     * state and opens the start destination.
     */
    fun setGraph(graph: NavGraph, startArgs: Bundle?) {
        this.graph = graph
    }
}
