package logging

/** OkHttp's logging interceptor and its levels under made-up names. */
typealias HttpLoggingInterceptor = okhttp3.logging.HttpLoggingInterceptor

typealias HttpLoggingInterceptorLevel = okhttp3.logging.HttpLoggingInterceptor.Level
