package androidx.lifecycle

/** Stand-in for the lifecycle library's Lifecycle.State under a made-up name. */
enum class dFHfqwxAlLGGHVsHMUkm_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    /** True when this state is [state] or a later one. */
    fun hMqpFfoIxQStUPltHBWr(state: dFHfqwxAlLGGHVsHMUkm_2): Boolean = this >= state
}
