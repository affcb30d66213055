package androidx.lifecycle

/** Stand-in for the lifecycle library's view-model store under a made-up name; it is that store. */
open class SOzKZCvFufbBXdwyzMhh_2 : ViewModelStore()
