package crashsetup

/** Stand-in for the crash reporter's captured-values holder under a made-up name. */
class CrashSetupTask(@JvmField val first: Any?, @JvmField val second: Any?)
