package data

/** One row of the results_game table: a finished game's nickname and score; [id] 0 lets the table number it. */
data class CatchResultEntity(
    val nickName: String,
    val id: Int,
    val score: Int,
)
