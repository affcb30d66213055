package app.fragments

import app.sugar.ui.BackStackEntry

/**
 * Stand-in for the navigation library's fragment navigator under a made-up name: its pending
 * operations (a fragment tag paired with a flag) and the factory of its entries' lifecycle observers.
 */
class FragmentHolder(@JvmField val factory: (BackStackEntry) -> Any?) {
    @JvmField
    val backStack = ArrayList<Pair<String?, Boolean>>()
}
