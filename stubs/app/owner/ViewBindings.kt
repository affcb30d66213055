package app.owner

import androidx.lifecycle.ViewModelStoreOwner
import app.result.ResultHolder

/** Stand-in for a library helper under a made-up name. */
object ViewBindings {
    /** The owner that [holder] holds. */
    @JvmStatic
    fun bind(holder: ResultHolder): ViewModelStoreOwner = holder.value as ViewModelStoreOwner
}
