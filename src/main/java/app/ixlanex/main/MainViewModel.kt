package app.ixlanex.main

import kotlinx.coroutines.flow.MutableStateFlow

class MainViewModel(
    val appsRemoteRepository: AppHolder,
    val faceRefRepository: FaceRefRepository,
    val infoStateRepository: DeviceInfoReader
) {
    /**
     * Unset fields hold the string "null", not Kotlin null; percent and flag values are strings
     * too.
     */
    var appsData = "null"
    var userTag = "null"
    var batteryLevel = "100.0"

    var isReady = false
    var isLoading = false
    var devSettingsEnabled = "true"

    /**
     * The two load flags start false, while infoLoaded starts null.
     */
    val appsLoaded = MutableStateFlow(false)
    val userTagLoaded = MutableStateFlow(false)

    var faceRefData: String = "null"

    /** The attribution map of the application's start, which the link is built from. */
    val dataSource = AttributionSource
    val infoLoaded = MutableStateFlow<String?>(null)
}
