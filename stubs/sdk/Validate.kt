package sdk

/** Stand-in for a login SDK's Validate helper. */
object Validate {
    /** Checks that the login SDK is initialised; here it always is. */
    @JvmStatic
    fun sdkInitialized() {
    }
}
