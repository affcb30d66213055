package influencechannels

/** The channel tracker stand-in under a second made-up name. */
typealias TrackedChannel = InfluenceChannel
