/*
 * Neither await does any waiting of its own. GameStartCoroutine returns whatever saveApps last
 * stored, and DeviceInfoReaderCoroutine hands off to AppsLoader.gameStart.
 */
package app.ixlanex.main

import io.ktor.client.HttpClient

/** Base of the title loader: it keeps the apps data that loadApps saved ("null" while none is). */
abstract class BaseLoader {
    private var savedApps = "null"

    /** Reads the saved apps data. */
    inner class GameStartCoroutine {
        suspend fun await(): String = savedApps
    }

    /** Fetches the apps data (the title) over the network. */
    inner class DeviceInfoReaderCoroutine {
        /**
         * The cast throws ClassCastException if the loader is any subclass other than AppsLoader.
         */
        suspend fun await(): String = (this@BaseLoader as AppsLoader).gameStart()
    }

    /** Drops the saved apps data. */
    fun HttpClient.dropAppsIfYsNull() {
        savedApps = "null"
    }

    fun HttpClient.saveApps(data: String) {
        savedApps = data
    }
}
