package app.sugar.ui

/** Stand-in for the navigation library's options under a made-up name: the animations, -1 for none. */
class RouteOptions {
    var enterAnim = -1
    var exitAnim = -1
    var popEnterAnim = -1
    var popExitAnim = -1
}
