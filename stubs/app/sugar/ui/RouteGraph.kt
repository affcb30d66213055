package app.sugar.ui

/** Stand-in for the navigation library's graph under a made-up name. */
class RouteGraph(id: Int) : RouteNode(id) {
    var startDestinationId = 0
    val nodes = HashMap<Int, RouteNode>()

    /** The node with [id] in this graph, else, when [searchParents], in the graphs above it. */
    fun findNode(id: Int, searchParents: Boolean): RouteNode? =
        nodes[id] ?: if (searchParents) parent?.findNode(id, true) else null
}
