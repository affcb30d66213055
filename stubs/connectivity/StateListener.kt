package connectivity

/** Stand-in for gRPC's subchannel state listener under a made-up name. */
interface StateListener {
    fun onConnectivityChange(newState: StateSnapshot)
}
