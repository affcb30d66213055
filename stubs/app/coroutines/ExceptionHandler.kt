package app.coroutines

import kotlinx.coroutines.CoroutineExceptionHandler

/** The coroutine library's exception handler under a made-up name. */
interface ExceptionHandler : CoroutineExceptionHandler
