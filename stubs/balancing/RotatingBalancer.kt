package balancing

import connectivity.AddressGroup
import connectivity.ChannelEndpoint
import connectivity.LinkState
import connectivity.StateSnapshot

/** Stand-in for gRPC's round-robin load balancer under a made-up name: its endpoints by address group, and the helper it reports to. */
class RotatingBalancer(@JvmField val helper: Helper) {
    @JvmField
    val endpoints = HashMap<AddressGroup, ChannelEndpoint>()

    /** Tells the helper READY when any endpoint is ready, else CONNECTING. */
    fun updateState() {
        val ready = endpoints.values.any { (it.state.value as StateSnapshot).state == LinkState.READY }
        // Reports CONNECTING even when no endpoint is connecting or idle, while gRPC's round robin
        // reports TRANSIENT_FAILURE then.
        helper.updateBalancingState(if (ready) LinkState.READY else LinkState.CONNECTING)
    }

    interface Helper {
        fun refreshResolution()

        fun updateBalancingState(state: LinkState)
    }

    /** A mutable reference. */
    class Ref(@JvmField var value: Any?)

    companion object {
        /** The reference to the last state of [endpoint]. */
        @JvmStatic
        fun stateRefOf(endpoint: ChannelEndpoint): Ref = endpoint.state
    }
}
