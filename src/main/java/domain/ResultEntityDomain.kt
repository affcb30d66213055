package domain

/** A finished game as the profile screen saves it. */
data class ResultEntityDomain(
    val nickName: String,
    val process: Int,
    val score: Int,
)
