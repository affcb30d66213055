package navigation

/** The navigation library's directions for an action with no arguments, under a made-up name. */
typealias ActionDirections = androidx.navigation.ActionOnlyNavDirections
