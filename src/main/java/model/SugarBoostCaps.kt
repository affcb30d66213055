package model

/** The scores list's state, under the name the scores view model keeps it by. */
typealias SugarBoostCaps = scores.ScoresUiState
