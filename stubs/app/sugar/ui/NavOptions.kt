package app.sugar.ui

/** Stand-in for the navigation library's navigation options under a made-up name; it holds no option. */
class NavOptions
