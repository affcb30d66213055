/*
 * Builds one of several app objects on demand, chosen by providerId. Id 3 wraps the context in
 * AppContextHolder, 2 returns the app module's context as WildSugarApplication, 1 creates or
 * reuses the Room results database, and 0 builds a Retrofit-backed DataApi and returns a
 * UserProfileRepository. Case 0 takes its database, context and context holder from the
 * component's other providers, so those must be able to deliver first. Any other id throws
 * AssertionError.
 */
package FenreNia

import retrofit.BuiltInConverters
import retrofit.CallAdapterFactory
import retrofit.CompletableFutureCallAdapterFactory
import retrofit.DefaultCallAdapterFactory
import retrofit.OptionalConverterFactory
import retrofit.Platform

import okhttp.HttpUrlBuilder
import okhttp.OkHttpClient
import okhttp.OkHttpClientBuilder

import retrofitcore.Retrofit

import android.content.Context

import androidx.room.Room

import api.DataApi
import appcontext.AppContextHolder
import converter.GsonConverterFactory
import javax.inject.Provider
import okhttp3.logging.HttpLoggingInterceptor
import proxy.ServiceInvocationHandler
import app.profile.AppResourceLoader
import app.profile.UserProfileRepository

import com.galdelin.idlefarme.catcher.data.database.CatchResultsDatabase
import com.galdelin.idlefarme.core.WildSugarApplication
import com.google.gson.Gson

import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections

/**
 * The casts to T are unchecked, so an id paired with the wrong T fails only later, with a
 * ClassCastException where the value is used.
 */
class ProviderFactory<T>(
    val component: AppComponent,
    val providerId: Int,
) : Provider<T> {
    override fun get(): T {
        when(providerId) {
            3 -> {
                val context = component.contextProvider.get() as Context
                return AppContextHolder(context) as T
            }
            2 -> {
                // A missing context in the app module fails here with a NullPointerException, not
                // with a null result.
                val context = component.appModule.context
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return (context as WildSugarApplication) as T
            }
            1 -> {
                val context = component.contextProvider.get() as Context
                // База создаётся один раз и дальше переиспользуется
                if (CatchResultsDatabase.instance == null) {
                    CatchResultsDatabase.instance = Room.databaseBuilder(context, CatchResultsDatabase::class.java, "resultsDb").build()
                }
                val database = CatchResultsDatabase.instance
                    ?: throw UninitializedPropertyAccessException("lateinit property INSTANCE has not been initialized")
                return database as T
            }
            0 -> {
                val database = component.databaseProvider.get() as CatchResultsDatabase
                val context = component.contextProvider.get() as Context
                val resources = AppResourceLoader(context)
                val contextHolder = component.contextHolderProvider.get() as AppContextHolder
                val logInterceptor = HttpLoggingInterceptor()
                // BODY level logs the headers and full bodies of every request and response.
                logInterceptor.level = HttpLoggingInterceptor.Level.BODY
                val client = OkHttpClientBuilder()
                client.interceptors.add(logInterceptor)
                val okClient = OkHttpClient(client)
                val plat = Platform.PLATFORM
                val converterFactories = ArrayList<Any>()
                val callAdapterFactories = ArrayList<CallAdapterFactory>()
                val urlBuilder = HttpUrlBuilder()
                // The system property overrides the default base URL. Parsing uses no base URL, so
                // the value must be absolute.
                urlBuilder.parse(null, System.getProperty("idlefarme.userApiBaseUrl", "https://random-data-api.com/api/v2/"))
                val apiUrl = urlBuilder.build()
                val segments = apiUrl.pathSegments
                // The last path segment is empty only when the URL ends in '/'. For example,
                // ".../api/v2/" gives segments [api, v2, ""] and passes, while ".../api/v2" ends
                // in "v2" and throws.
                if ("" != segments.get(segments.size - 1)) {
                    throw IllegalArgumentException("baseUrl must end in /: $apiUrl")
                }
                val gson = Gson()
                converterFactories.add(GsonConverterFactory(gson))
                val callbackExecutor = plat.defaultCallbackExecutor()
                val adapterList = ArrayList(callAdapterFactories)
                val defaultAdapter = DefaultCallAdapterFactory(callbackExecutor)
                // No custom adapters were added, so the list holds the CompletableFuture adapter
                // then the default one when Java 8 types exist, and the default one alone
                // otherwise.
                adapterList.addAll(if (plat.hasJava8Types) Arrays.asList<CallAdapterFactory>(CompletableFutureCallAdapterFactory.INSTANCE, defaultAdapter) else Collections.singletonList(defaultAdapter))
                // This is only a capacity hint: the built-ins, plus one Gson factory, plus
                // Optional on Java 8. That gives 1 + 1 + 1 = 3 there, or 2 without.
                val converterCount = converterFactories.size + 1 + (if (plat.hasJava8Types) 1 else 0)
                val converterList = ArrayList<Any>(converterCount)
                // The order sets lookup priority: built-ins first, then Gson, then the Optional
                // factory last.
                converterList.add(BuiltInConverters())
                converterList.addAll(converterFactories)
                converterList.addAll(if (plat.hasJava8Types) Collections.singletonList(OptionalConverterFactory.INSTANCE) else Collections.emptyList())
                val converters = Collections.unmodifiableList(converterList)
                val adapters = Collections.unmodifiableList(adapterList)
                // The final false sets validateEagerly, so the eager method loading below does not
                // run with this setup.
                val service = Retrofit(okClient, apiUrl, converters as List<Nothing>, adapters, callbackExecutor, false)
                // Валидация
                if (!DataApi::class.java.isInterface()) {
                    throw IllegalArgumentException("API declarations must be interfaces.")
                }
                // Breadth-first walk over DataApi and every interface it extends. Any generic
                // interface found rejects the whole API.
                val interfacesToCheck = ArrayDeque<Class<*>>(1)
                interfacesToCheck.add(DataApi::class.java)
                while (!interfacesToCheck.isEmpty()) {
                    val candidate = interfacesToCheck.removeFirst()
                    if (candidate.getTypeParameters().size != 0) {
                        val msg = StringBuilder("Type parameters are unsupported on ").append(candidate.getName())
                        if (candidate != DataApi::class.java) {
                            msg.append(" which is an interface of ").append(DataApi::class.java.getName())
                        }
                        throw IllegalArgumentException(msg.toString())
                    }
                    Collections.addAll(interfacesToCheck, *candidate.getInterfaces())
                }
                if (service.validateEagerly) {
                    for (method in DataApi::class.java.getDeclaredMethods()) {
                        // On Java 8 platforms default methods are skipped. Static methods are
                        // skipped on every platform.
                        val loadable = !plat.hasJava8Types || !method.isDefault
                        if (loadable && !Modifier.isStatic(method.getModifiers())) {
                            // Наконец-то загрузим метод
                            service.loadServiceMethod(method)
                        }
                    }
                }
                // The proxy sends every DataApi call to ServiceInvocationHandler, which holds the
                // configured service.
                val dataApi = Proxy.newProxyInstance(DataApi::class.java.getClassLoader(), arrayOf(DataApi::class.java), ServiceInvocationHandler(service)) as DataApi?
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                // The repository gets the shared database, a resource loader built fresh on each
                // call, the context holder and the API proxy.
                return (UserProfileRepository(database, resources, contextHolder, dataApi)) as T
            }
            // Если случилось большое непредвиденное
            else -> throw AssertionError(providerId)
        }
    }
}
