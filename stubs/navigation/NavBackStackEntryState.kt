package navigation

import android.os.Parcelable

/** Stand-in for the navigation library's saved back-stack entry under a made-up name. */
interface NavBackStackEntryState : Parcelable
