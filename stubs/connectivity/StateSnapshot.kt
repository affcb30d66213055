package connectivity

/** Stand-in for gRPC's ConnectivityStateInfo under a made-up name: a connection state. */
class StateSnapshot(@JvmField val state: LinkState)
