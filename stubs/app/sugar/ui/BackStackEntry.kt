package app.sugar.ui

import android.os.Bundle

/** Stand-in for the navigation library's back stack entry under a made-up name: a destination and its arguments. */
class BackStackEntry(@JvmField val destination: Destination, @JvmField val arguments: Bundle?)
