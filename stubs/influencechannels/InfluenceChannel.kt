package influencechannels

import com.onesignal.jpflByUqjHFjOsLvcDJj_2

/** Stand-in for the push SDK's channel tracker under a made-up name: its store, logger, clock and index. */
class InfluenceChannel(
    @JvmField val store: InfluenceStore,
    @JvmField val logger: jpflByUqjHFjOsLvcDJj_2,
    @JvmField val timeProvider: jpflByUqjHFjOsLvcDJj_2,
    @JvmField val index: Int,
)
