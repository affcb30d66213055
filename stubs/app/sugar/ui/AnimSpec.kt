package app.sugar.ui

/** The navigation library's animation builder under a made-up name. */
typealias AnimSpec = androidx.navigation.AnimBuilder
