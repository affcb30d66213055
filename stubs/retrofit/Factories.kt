package retrofit

import java.lang.reflect.Type
import java.util.concurrent.Executor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/** Retrofit's call adapter factory type under a made-up name. */
typealias CallAdapterFactory = CallAdapter.Factory

/**
 * Retrofit's own built-in factories under made-up names. The real ones are not public; real
 * Retrofit adds them to every instance by itself, so these pass every type on to them.
 */
class BuiltInConverters : Converter.Factory()

class OptionalConverterFactory private constructor() : Converter.Factory() {
    companion object {
        @JvmField
        val INSTANCE = OptionalConverterFactory()
    }
}

class CompletableFutureCallAdapterFactory private constructor() : CallAdapter.Factory() {
    companion object {
        @JvmField
        val INSTANCE = CompletableFutureCallAdapterFactory()
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}

/**
 * Retrofit's factory wraps calls so callbacks run on callbackExecutor; here the executor is only
 * stored.
 */
class DefaultCallAdapterFactory(val callbackExecutor: Executor?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
