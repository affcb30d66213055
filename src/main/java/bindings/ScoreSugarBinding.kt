package bindings

/** The scores screen's view holder under the name the scores state handler uses. */
typealias ScoreSugarBinding = ui.holders.MainScreenHolder
