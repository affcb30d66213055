package influence

/** Stand-in for the push SDK's tracker keys under a made-up name. */
object InfluenceKeys {
    @JvmField
    val DEFAULT_KEY: Any = "default"

    @JvmField
    val APP_OPEN_KEY: Any = "app_open"
}
