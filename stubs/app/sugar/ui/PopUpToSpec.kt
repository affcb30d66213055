package app.sugar.ui

/** The navigation library's pop-up-to builder under a made-up name. */
typealias PopUpToSpec = androidx.navigation.PopUpToBuilder
