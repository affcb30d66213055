package androidx.fragment.app

import androidx.lifecycle.dFHfqwxAlLGGHVsHMUkm_2
import androidx.lifecycle.lzoIOElVeQvjNhPsewzu_2

/** Stand-in for the fragment library's Fragment under a made-up name: its tag and its view's lifecycle owner. */
class FLYFHOBRlSFpGdlyrziM_2(@JvmField val CwgYTckErevnkTNCzyvp: String?) {
    private val viewOwner = ViewOwner()

    /** The owner of the fragment view's lifecycle. */
    fun VclJBqzbnYxHwrXRlMDD(): ViewOwner = viewOwner

    class ViewOwner {
        lateinit var HsJVmtkUZfGfZCKrbOpD: Registry

        /** Creates the lifecycle registry when there is none yet. */
        fun pzMlHNhJIcycEwCNifPO() {
            if (!::HsJVmtkUZfGfZCKrbOpD.isInitialized) HsJVmtkUZfGfZCKrbOpD = Registry()
        }
    }

    /** A lifecycle registry: its current state and its observers. */
    class Registry {
        @JvmField
        var AKSdcHXjJXfOKlenLxLi = dFHfqwxAlLGGHVsHMUkm_2.INITIALIZED

        @JvmField
        val observers = ArrayList<lzoIOElVeQvjNhPsewzu_2>()

        /** Adds [observer]. */
        fun hMqpFfoIxQStUPltHBWr(observer: lzoIOElVeQvjNhPsewzu_2) {
            observers.add(observer)
        }
    }
}
