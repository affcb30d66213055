/*
 * Reads and writes ProcessLifecycleOwner's private counter, stop flag and registry by reflection,
 * opened once when first used.
 */
package androidx.lifecycle

// The process owner's counters and registry under the names the app reads; the library keeps them in
// private fields, which these read and write.

var ProcessLifecycleOwner.startedCounter: Int
    get() = startedCounterField.getInt(this)
    set(value) = startedCounterField.setInt(this, value)

var ProcessLifecycleOwner.stopSent: Boolean
    get() = stopSentField.getBoolean(this)
    set(value) = stopSentField.setBoolean(this, value)

val ProcessLifecycleOwner.registry: LifecycleRegistry
    get() = registryField.get(this) as LifecycleRegistry

private fun field(name: String) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }

private val startedCounterField = field("mStartedCounter")
private val stopSentField = field("mStopSent")
private val registryField = field("mRegistry")
