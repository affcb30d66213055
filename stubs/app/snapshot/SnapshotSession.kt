package app.snapshot

/**
 * Stand-in for a library's snapshot session under a made-up name: pending items move to [sent],
 * and once [count] reaches [limit] the session is ready to be reset.
 */
class SnapshotSession(private val limit: Int) {
    var pending: MutableList<Any>? = null
    var count = 0
    val sent = ArrayList<Any>()

    fun flushPending() {
        pending?.let { sent.addAll(it) }
        pending = null
    }

    fun isReady() = count >= limit

    fun reset() = sent.clear()
}
