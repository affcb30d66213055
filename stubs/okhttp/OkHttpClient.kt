package okhttp

/** OkHttp's client under a made-up name; it builds the real client with the builder's interceptors. */
class OkHttpClient(builder: OkHttpClientBuilder) {
    val client: okhttp3.OkHttpClient = okhttp3.OkHttpClient.Builder()
        .apply { builder.interceptors.forEach { addInterceptor(it) } }
        .build()
}
