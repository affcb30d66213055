package influencechannels

import com.onesignal.OSLogger
import com.onesignal.OSTime

/** Stand-in for the push SDK's channel tracker under a made-up name: its store, logger, clock and index. */
class InfluenceChannel(
    @JvmField val store: InfluenceStore,
    @JvmField val logger: OSLogger,
    @JvmField val timeProvider: OSTime,
    @JvmField val index: Int,
)
