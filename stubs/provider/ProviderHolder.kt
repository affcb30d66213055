package provider

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineFactory

/** Builds a ktor HttpClient on the given engine, under a made-up name. */
object ProviderHolder {
    fun provide(engine: HttpClientEngineFactory<*>): HttpClient = HttpClient(engine)
}
