package androidx.lifecycle

/** Stand-in for the lifecycle library's LifecycleOwner under a made-up name; it is that type. */
typealias FhmTqFdVEOhAXzkpMFQu_2 = LifecycleOwner
