package app.intrinsics

/** Stand-in for the standard library's coroutine markers under a made-up name. */
enum class SuspendState { COROUTINE_SUSPENDED }
