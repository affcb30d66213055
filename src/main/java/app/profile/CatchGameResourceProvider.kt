/*
 * The offset from the shared random source is used directly as the array index, so it must fall
 * between 0 and size minus 1.
 */
package app.profile

import com.galdelin.idlefarme.R
import util.random.RandomBase

/** The images a falling drop can have. */
class CatchGameResourceProvider {
    private val drops = intArrayOf(R.drawable.drop_blue, R.drawable.drop_red, R.drawable.drop_green)

    /** One of the drop images, picked at random. */
    fun randomDropImage(): Int = drops[RandomBase.shared.randomOffset(drops.size)]
}
