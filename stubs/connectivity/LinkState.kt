package connectivity

/** Stand-in for gRPC's ConnectivityState under a made-up name. */
enum class LinkState { CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN }
