package tls

/** Stand-in for an HTTP library's connection under a made-up name: its TLS handshake, if any. */
class CertificateSource(val handshake: TlsHandshake?)
