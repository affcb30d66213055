package holders

/** Stand-in for a library's value holder under a made-up name. */
class ValueHolder(var value: Any?)
