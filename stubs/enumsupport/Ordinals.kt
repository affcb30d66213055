package enumsupport

/** Stand-in for a compiler-made enum switch helper under a made-up name. */
object Ordinals {
    /** True when [value] is constant number [number] of its enum, counting from 1. */
    @JvmStatic
    fun matches(value: Enum<*>, number: Int): Boolean = value.ordinal + 1 == number
}
