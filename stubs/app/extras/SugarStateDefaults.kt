package app.extras

/** Stand-in for the lifecycle library's empty creation extras under a made-up name. */
object SugarStateDefaults {
    @JvmField
    val EMPTY = SugarStateValue()
}
