package app.sugar.sync

import tasks.ResultListener

/** Stand-in for a library's success listener under a made-up name; it hands the result to [target] (kind 1, the one used). */
class SuccessCallback(@JvmField val kind: Int, private val target: (Any?) -> Unit) : ResultListener {
    override fun onSuccess(result: Any?) = target(result)
}
