/*
 * Returns app data on the IO dispatcher. A saved value wins, and only when it reads "null" is a
 * fresh value fetched, stored through the provider and returned.
 */
package app.ixlanex.main

import http.HttpSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import provider.ProviderHolder

class AppsLoader : BaseLoader() {

    val appsFlow = ProviderHolder.provide(HttpSettings.engine)

    suspend fun loadApps(): String = withContext(Dispatchers.IO) {
        val timeWaiter = GameStartCoroutine()
        val savedAppsData = timeWaiter.await()

        if (savedAppsData == "null") {
            val networkApp = DeviceInfoReaderCoroutine().await()
            // An empty fetch returns the "null" marker and stores nothing.
            if (networkApp.isEmpty()) {
                return@withContext savedAppsData
            }
            appsFlow.dropAppsIfYsNull()
            appsFlow.saveApps(networkApp)
            return@withContext networkApp
        }

        return@withContext savedAppsData
    }

}
