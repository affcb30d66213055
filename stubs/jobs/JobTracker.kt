package jobs

/** Stand-in for a work library's operation under a made-up name: its state. */
class JobTracker {
    val state = StateLiveData()
}
