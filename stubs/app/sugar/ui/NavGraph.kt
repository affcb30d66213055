package app.sugar.ui

/** Stand-in for the navigation library's graph under a made-up name: a destination that leads to its start destination. */
class NavGraph(@JvmField val start: Destination?) : Destination()
