/*
 * Used as a flow catch handler: the flow ends after the error. When value is null nothing is
 * emitted, so collectors simply complete.
 */
package app.ixlanex.main

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/** Ends the link flow on an error: the error is logged and [value], when set, is emitted instead. */
class ReferrerResultHolder(private val value: Unit?) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        Log.e("Link", error.message.toString())
        if (value != null) collector.emit(value)
    }
}
