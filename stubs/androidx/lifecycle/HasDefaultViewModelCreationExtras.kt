package androidx.lifecycle

import app.extras.SugarStateValue

/** Stand-in for HasDefaultViewModelProviderFactory's default creation extras (lifecycle 2.5; 2.3.1 is on the class path). */
interface HasDefaultViewModelCreationExtras {
    /** The default creation extras. */
    fun getDefaultViewModelCreationExtras(): SugarStateValue?
}
