package dispatch

/** Stand-in for the coroutine library's handler dispatcher under a made-up name. */
class HandlerDispatcher(val handler: CallbackHandler)
