package repository

/** The splash screen's device, referrer and link state, under the name the view model uses. */
typealias SugarDivRepository = app.ixlanex.main.MainViewModel

/** The push repository, under the name the splash view model uses. */
typealias SugarOneSignal = app.ixlanex.main.OneSignalSetup

/** Checks the splash screen's launch; the view model keeps it and calls nothing on it. */
class SugarLaunchChecker
