package app.sugar.ui

/** Stand-in for Kotlin's Pair.first under a made-up name. */
val Pair<*, *>.fOGlFLsUMnVKclVmxyDD: Any?
    get() = first
