package typenames

/** Stand-in for a library's enum naming helper under a made-up name. */
object ValueTypeNames {
    @JvmStatic
    fun nameOf(value: Enum<*>): String = value.name
}
