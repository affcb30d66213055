package util.random

import java.util.Random

/** The Kotlin library's Random under a made-up name, with its shared per-thread instance. */
abstract class RandomBase {
    abstract fun nextBits(bitCount: Int): Int

    open fun nextInt(): Int = nextBits(32)

    /** A number from 0 up to, not including, [bound]. */
    abstract fun nextIntBound(bound: Int): Int

    /** A number from 0 up to, not including, [bound]. */
    fun randomOffset(bound: Int): Int = nextIntBound(bound)

    companion object {
        @JvmField
        val shared: RandomBase = object : RandomSource() {
            private val local = RandomThreadLocal()

            override fun getRandom(): Random = local.get() as Random
        }
    }
}
