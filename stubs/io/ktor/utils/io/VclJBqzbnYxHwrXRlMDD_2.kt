package io.ktor.utils.io

/** Stand-in for ktor's ByteReadChannel under a made-up name; it is that type. */
typealias VclJBqzbnYxHwrXRlMDD_2 = ByteReadChannel
