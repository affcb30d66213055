package dagger.hilt.android.internal.managers

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment

/** Hilt's fragment context wrapper under a shorter made-up name; it wraps the one Hilt makes. */
class FragmentContextWrapper : ContextWrapper {
    constructor(context: Context?, fragment: Fragment) : super(FragmentComponentManager.createContextWrapper(context, fragment))

    constructor(inflater: LayoutInflater, fragment: Fragment) : super(FragmentComponentManager.createContextWrapper(inflater, fragment))
}
