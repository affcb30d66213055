package callbacks

/**
 * The handler that the app gives the push SDK for opened notifications; [target] is
 * the app's push repository, which the SDK's opened-notification runnable updates.
 */
class SetupCallbacks(@JvmField val kind: Int, @JvmField val target: Any)
