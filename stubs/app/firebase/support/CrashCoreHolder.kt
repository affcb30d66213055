package app.firebase.support

/** Stand-in for the crash reporter's captured-values holder under a second made-up name. */
class CrashCoreHolder(@JvmField val first: Any?, @JvmField val second: Any?)
