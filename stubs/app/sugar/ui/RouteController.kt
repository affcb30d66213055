package app.sugar.ui

/** Stand-in for the navigation library's controller under a made-up name. */
class RouteController(var graph: RouteGraph?, var current: RouteNode?) {
    fun currentDestination(): RouteNode? = current
}
