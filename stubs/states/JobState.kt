package states

/** Stand-in for a work library's operation states under a made-up name. */
enum class JobState { FAILED }
