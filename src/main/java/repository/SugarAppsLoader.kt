package repository

import app.ixlanex.main.AppsLoader
import app.ixlanex.main.fetchRequest
import app.ixlanex.main.gameStart

/** The splash screen's title and link requests. */
class SugarAppsLoader(private val loader: AppsLoader = AppsLoader()) {
    /** The title page's text, or "gameSugarStart" when it can't be had. */
    suspend fun fetchTitle(): String = loader.gameStart()

    /** Asks for the link; [request] gets the answer and [fallback] runs when there is none. */
    suspend fun loadSugarLink(request: (String) -> Unit, fallback: () -> Any?) =
        loader.fetchRequest(request) { fallback() }
}
