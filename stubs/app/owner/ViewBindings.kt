package app.owner

import androidx.lifecycle.QlzjAzoZarGsuwtngmtY_2
import app.result.ResultHolder

/** Stand-in for a library helper under a made-up name. */
object ViewBindings {
    /** The owner that [holder] holds. */
    @JvmStatic
    fun bind(holder: ResultHolder): QlzjAzoZarGsuwtngmtY_2 = holder.value as QlzjAzoZarGsuwtngmtY_2
}
