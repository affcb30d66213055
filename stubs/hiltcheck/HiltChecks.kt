package hiltcheck

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions

/** Hilt's fragment checks under a made-up name; they hand on to Hilt. */
object HiltChecks {
    @JvmStatic
    fun isContextFixDisabled(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    @JvmStatic
    fun checkState(condition: Boolean, message: String) = Preconditions.checkState(condition, message)
}
