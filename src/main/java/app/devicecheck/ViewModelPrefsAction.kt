package app.devicecheck

/** The splash screen's fallback to the game, under the name the title handling uses. */
typealias ViewModelPrefsAction = SugarDivResetAction
