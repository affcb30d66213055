package io.ktor.utils.io

/** Stand-in for ktor's channel helpers under a made-up name. */
object KxnShthRiuWOosagtDWi_2 {
    /** The empty channel. */
    fun hMqpFfoIxQStUPltHBWr(): ByteReadChannel = ByteReadChannel.Empty
}
