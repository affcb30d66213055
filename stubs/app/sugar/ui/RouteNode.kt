package app.sugar.ui

/** Stand-in for the navigation library's destination under a made-up name. */
open class RouteNode(val id: Int) {
    var parent: RouteGraph? = null
}
