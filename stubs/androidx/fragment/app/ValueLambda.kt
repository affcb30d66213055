/*
 * Runs the body that kind picks on value and target; any other kind does nothing.
 */
package androidx.fragment.app

/**
 * Stand-in for a one-argument lambda class that the app named under a library package; [kind] picks the body
 * and [target] is what it captured.
 */
class ValueLambda(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The game background keeps the catcher's moved bounds (catchBounds keeps the first ones).
            3 -> (target as com.galdelin.idlefarme.catcher.presentantion.custom.GameBackGround).tempRect.set(value as android.graphics.RectF)
            // The link task keeps the second part of the tag.
            7 -> (target as holders.LinkParamHolder).value = value.toString()
            // The polymorphic descriptor gets its two elements.
            17 -> @Suppress("UNCHECKED_CAST") (value as MutableList<String>).addAll(listOf("type", "value"))
            // The write's success listener calls the captured function.
            6 -> (target as () -> Any?).invoke()
        }
    }
}
