package app.ixlanex.main

/** The context holder of the device lookups, under the name the splash view model's repository uses. */
typealias DeviceInfoReader = FaceRefRepository

/** The loader of the splash requests, under the name the link request uses. */
typealias AppClient = AppsLoader
