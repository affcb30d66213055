package helpers

/** Stand-in for a library's holder of the open database under a made-up name. */
class HelperCallback(val kind: Int, var value: Any?)
