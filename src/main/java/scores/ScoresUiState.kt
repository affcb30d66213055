/*
 * Models the scores list as one of three states; a loaded state carries the rows, and an error
 * state carries only its message text.
 */
package scores

import domain.ScoreEntity

/** What the scores list shows: loading, an error, or the saved scores. */
sealed interface ScoresUiState {
    companion object {
        /** The first state, while the scores load. */
        val DIAMOND: ScoresUiState = ScoresLoading
    }
}

object ScoresLoading : ScoresUiState

class ScoresError(val message: String) : ScoresUiState

class ScoresLoaded(val scores: List<ScoreEntity>) : ScoresUiState
