package connectivity

import java.net.SocketAddress

/** Stand-in for gRPC's EquivalentAddressGroup under a made-up name: addresses and their attributes. */
data class AddressGroup(val addresses: List<SocketAddress>, val attributes: AttributeSet)
