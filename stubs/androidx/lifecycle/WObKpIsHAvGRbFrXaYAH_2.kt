package androidx.lifecycle

import app.extras.SugarStateValue

/** Stand-in for the lifecycle library's owner with default view-model extras, under a made-up name. */
interface WObKpIsHAvGRbFrXaYAH_2 {
    /** The default creation extras. */
    fun sQQpuEqMKQQMfApGbxVE(): SugarStateValue?
}
