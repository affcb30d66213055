package domain

/** A saved game as the scores list shows it: its number, nickname and score. */
data class ScoreEntity(
    val attempt: Int,
    val nickname: String,
    val score: Int,
)
