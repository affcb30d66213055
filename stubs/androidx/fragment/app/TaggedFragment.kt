/*
 * Holds a tag and one view lifecycle owner; unlike the androidx LifecycleRegistry, addObserver
 * here only lists the observer and moves it to no state.
 */
package androidx.fragment.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Stand-in for the fragment library's Fragment as the fragment navigator sees it: its tag and its view's lifecycle owner. */
class TaggedFragment(@JvmField val tag: String?) {
    private val viewOwner = ViewOwner()

    /** The owner of the fragment view's lifecycle. */
    fun getViewLifecycleOwner(): ViewOwner = viewOwner

    class ViewOwner {
        lateinit var lifecycleRegistry: Registry

        /** Creates the lifecycle registry when there is none yet. */
        fun initialize() {
            if (!::lifecycleRegistry.isInitialized) lifecycleRegistry = Registry()
        }
    }

    /** A lifecycle registry: its current state and its observers. */
    class Registry {
        @JvmField
        var currentState = Lifecycle.State.INITIALIZED

        @JvmField
        val observers = ArrayList<LifecycleObserver>()

        /** Adds [observer]. */
        fun addObserver(observer: LifecycleObserver) {
            observers.add(observer)
        }
    }
}
