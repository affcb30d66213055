package app.extras

/** Stand-in for the lifecycle library's view-model creation extras under a made-up name. */
open class SugarStateValue
