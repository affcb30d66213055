package navigators

/** The navigation library's fragment navigator under a made-up name. */
typealias FragmentNavigator = androidx.navigation.fragment.FragmentNavigator
