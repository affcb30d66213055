package repository

/** The splash screen's device, referrer and link state, under the name the view model uses. */
typealias SugarDivRepository = app.ixlanex.main.MainViewModel

/** Checks the splash screen's launch; the view model keeps it and calls nothing on it. */
class SugarLaunchChecker
