package retrofitcore

import java.lang.reflect.Method
import java.util.concurrent.Executor
import okhttp.OkHttpClient
import okhttp3.HttpUrl
import retrofit2.CallAdapter
import retrofit2.Converter

/** Retrofit under a made-up name, built from its parts; it hands on to a real Retrofit. */
class Retrofit(
    client: OkHttpClient,
    baseUrl: HttpUrl,
    converterFactories: List<Converter.Factory>,
    callAdapterFactories: List<CallAdapter.Factory>,
    callbackExecutor: Executor?,
    val validateEagerly: Boolean,
) {
    val real: retrofit2.Retrofit = retrofit2.Retrofit.Builder()
        .client(client.client)
        .baseUrl(baseUrl)
        .apply { converterFactories.forEach { addConverterFactory(it) } }
        .apply { callAdapterFactories.forEach { addCallAdapterFactory(it) } }
        .apply { if (callbackExecutor != null) callbackExecutor(callbackExecutor) }
        .validateEagerly(validateEagerly)
        .build()

    /** Parses [method]'s annotations now rather than on its first call. */
    fun loadServiceMethod(method: Method) {
        // Checks every method of the interface in a throwaway copy and returns nothing; Retrofit's
        // own returns the cached ServiceMethod.
        real.newBuilder().validateEagerly(true).build().create(method.declaringClass)
    }
}
