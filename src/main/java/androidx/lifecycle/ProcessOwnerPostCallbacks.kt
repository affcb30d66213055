/*
 * Passes activity post-start and post-resume events to the process lifecycle owner's counters.
 */
package androidx.lifecycle

import android.app.Activity

private class ProcessOwnerPostCallbacks public constructor(
    private val `owner`: ProcessLifecycleOwner) : EmptyActivityLifecycleCallbacks() {
    public override fun onActivityPostStarted(activity: Activity) {
        owner.startedCounter++
        if(owner.startedCounter == 1 && owner.stopSent){
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            owner.stopSent = false
        }
    }

    public override fun onActivityPostResumed(activity: Activity) {
        owner.activityResumed()
    }
}
