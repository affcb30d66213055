package tls

import java.security.cert.Certificate
import okhttp3.Handshake

/** Stand-in for an HTTP library's handshake under a made-up name; it hands on to OkHttp's. */
class TlsHandshake(private val handshake: Handshake) {
    /** The peer's certificates. */
    fun certificates(): List<Certificate> = handshake.peerCertificates
}
