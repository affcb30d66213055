package app.sugar.ui

import androidx.navigation.AnimBuilder
import androidx.navigation.PopUpToBuilder

/** The navigation steps the route options builder applies: animations, parent and start destination lookups, and the pop-up-to setting. */
object NavDefaults {
    /** The navigation animations: the library defaults. */
    @JvmField
    val defaultAnimations: (AnimBuilder) -> Unit = {}

    /** A destination's parent graph. */
    @JvmField
    val parentOf: (RouteNode) -> RouteNode? = { it.parent }

    /** A graph's start destination; null for a destination that is not a graph. */
    @JvmField
    val startDestinationOf: (RouteNode) -> RouteNode? =
        { node -> (node as? RouteGraph)?.let { it.findNode(it.startDestinationId, false) } }

    /** Pops the start destination too. */
    @JvmField
    val inclusivePopUp: (PopUpToBuilder) -> Unit = { it.inclusive = true }
}
