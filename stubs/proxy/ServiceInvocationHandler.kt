package proxy

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import retrofitcore.Retrofit

/** Retrofit's service proxy handler under a made-up name: each call goes to the real Retrofit's service. */
class ServiceInvocationHandler(private val service: Retrofit) : InvocationHandler {
    private val services = HashMap<Class<*>, Any>()

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        // Retrofit's own handler answers Object methods itself; here they reach create, which
        // rejects classes that are not interfaces.
        val target = synchronized(services) { services.getOrPut(method.declaringClass) { service.real.create(method.declaringClass) } }
        return try {
            method.invoke(target, *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
