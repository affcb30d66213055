package results

/** Stand-in for a login SDK's result host under a made-up name. */
interface ResultHost {
    fun callbackManager(): ResultCallbacks
}
