package app.sugar.ui

/** Stand-in for the navigation library's options builder under a made-up name. */
class RouteOptionsBuilder {
    val options = RouteOptions()
    var popUpToId = -1
    var popUpToInclusive = false
}
