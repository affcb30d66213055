package app.sugar.ui

import android.os.Bundle

/** Stand-in for the navigation library's destination under a made-up name. */
open class Destination {
    /** The arguments this destination gets: [args] as given. */
    fun getArgs(args: Bundle?): Bundle? = args
}
