package http

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.cio.CIO

/** The app's HTTP setting: the engine that its ktor client runs on (a run may point it at another engine). */
object HttpSettings {
    /** ktor's CIO engine unless a run sets another. */
    @JvmField
    var engine: HttpClientEngineFactory<*> = CIO
}
