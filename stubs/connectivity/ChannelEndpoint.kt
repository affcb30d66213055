package connectivity

import balancing.RotatingBalancer

/** Stand-in for gRPC's Subchannel under a made-up name: its addresses, a connect request, and its last state. */
abstract class ChannelEndpoint {
    /** The last state seen for this endpoint. */
    @JvmField
    val state = RotatingBalancer.Ref(StateSnapshot(LinkState.IDLE))

    abstract fun getAddressGroup(): AddressGroup

    abstract fun requestConnection()
}
