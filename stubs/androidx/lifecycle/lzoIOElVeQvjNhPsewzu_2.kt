package androidx.lifecycle

/** Stand-in for the lifecycle library's LifecycleObserver under a made-up name; it is that type. */
typealias lzoIOElVeQvjNhPsewzu_2 = LifecycleObserver
