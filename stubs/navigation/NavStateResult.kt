package navigation

import android.content.Context
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider

/** Stand-in for the navigation library's graph inflater under a made-up name; it hands on to it. */
class NavStateResult(context: Context, provider: NavigatorProvider) {
    private val inflater = NavInflater(context, provider)

    fun getGraph(graphId: Int): NavGraph = inflater.inflate(graphId)
}
