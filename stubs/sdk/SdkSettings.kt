package sdk

/** Stand-in for a login SDK's settings under a made-up name. */
object SdkSettings {
    /** The SDK behaviours that are on. */
    val enabledBehaviors = HashSet<String>()

    /** Added to the SDK's request codes; the SDK's default. */
    var requestCodeOffset = 0xface
}
