package repository

/** The app's push setup under the name its view model uses. */
typealias SugarOneSignal = app.ixlanex.main.OneSignalSetup
