package navigation

import android.content.Context

/** Stand-in for the navigation library's host controller under a made-up name. */
class NavHostController(context: Context) : NavController(context)
