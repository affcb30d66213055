package androidx.lifecycle

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.cio.CIO

/** Stand-in for library constants under a made-up name. */
object CwgYTckErevnkTNCzyvp_2 {
    /** The engine that the app's HTTP client runs on (a setting: a run may point it at another engine). */
    @JvmField
    var iQrODDaNcnBXsSSuvWMK: HttpClientEngineFactory<*> = CIO
}
