package navigators

/** The navigation library's dialog navigator under a made-up name. */
typealias DialogFragmentNavigator = androidx.navigation.fragment.DialogFragmentNavigator
