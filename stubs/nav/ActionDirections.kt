package nav

/** The navigation library's argument-less directions under a second made-up name. */
typealias ActionDirections = androidx.navigation.ActionOnlyNavDirections
