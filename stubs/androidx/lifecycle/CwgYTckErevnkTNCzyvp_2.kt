package androidx.lifecycle

import app.sugar.ui.AnimSpec
import app.sugar.ui.PopUpToSpec
import app.sugar.ui.RouteGraph
import app.sugar.ui.RouteNode

/** Stand-in for library constants under a made-up name. */
object CwgYTckErevnkTNCzyvp_2 {
    /** The navigation animations: the library defaults. */
    @JvmField
    val FLYFHOBRlSFpGdlyrziM: (AnimSpec) -> Unit = {}

    /** A destination's parent graph. */
    @JvmField
    val bGvCOFiOypolNWpvWFwd: (RouteNode) -> RouteNode? = { it.parent }

    /** A graph's start destination; null for a destination that is not a graph. */
    @JvmField
    val MtxvMTxROMORavJJuTFP: (RouteNode) -> RouteNode? =
        { node -> (node as? RouteGraph)?.let { it.findNode(it.startDestinationId, false) } }

    /** Pops the start destination too. */
    @JvmField
    val VBXgGKGQCHERmusOXuue: (PopUpToSpec) -> Unit = { it.inclusive = true }
}
