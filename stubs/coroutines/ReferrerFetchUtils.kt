package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutines library's IO dispatcher under a made-up name. */
object ReferrerFetchUtils {
    val io: CoroutineDispatcher = Dispatchers.IO
}
