package okhttp

import okhttp3.Interceptor

/** OkHttp's client builder under a made-up name: the interceptors the client gets. */
class OkHttpClientBuilder {
    val interceptors = ArrayList<Interceptor>()
}
