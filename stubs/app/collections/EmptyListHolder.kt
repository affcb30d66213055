package app.collections

/** Stand-in for the standard library's empty list under a made-up name. */
object EmptyListHolder {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}
