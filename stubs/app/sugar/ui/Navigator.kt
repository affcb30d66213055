package app.sugar.ui

import android.os.Bundle

/** Stand-in for a navigation library navigator under a made-up name: it resolves a graph to its start destination. */
class Navigator {
    @JvmField
    val state = State()

    /** The destination [graph] leads to: its start destination, or null when it has none. */
    fun resolve(graph: NavGraph, arguments: Bundle?, options: NavOptions?): Destination? = graph.start

    /** The navigator's back stack; each navigation adds an entry to it. */
    class State {
        @JvmField
        val backStack = ArrayList<BackStackEntry>()

        fun onNavigate(destination: Destination, arguments: Bundle?): BackStackEntry =
            BackStackEntry(destination, arguments).also { backStack.add(it) }
    }
}
