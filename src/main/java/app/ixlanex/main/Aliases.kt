package app.ixlanex.main

/** The result receiver under the name NotificationHandler uses. */
typealias OnCompleteListener = main.DataReceiver

/** The application holder, under the name the splash view model's repository uses. */
typealias PurchaseRequest = AppHolder

/** The context holder of the device lookups, under the name the splash view model's repository uses. */
typealias DeviceInfoReader = FaceRefRepository

/** The loader of the splash requests, under the name the link request uses. */
typealias AppClient = AppsLoader
