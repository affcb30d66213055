package applink

import android.content.Context
import callbacks.LinkCompletionHandler

/**
 * Stand-in for the ad SDK's deferred app-link lookup (an ad service is not rebuilt here): with no
 * ad server to ask, it reports that no deferred link is available.
 */
class DeferredLinkFetchTask(
    private val context: Context,
    private val applicationId: String?,
    private val handler: LinkCompletionHandler,
) : Runnable {
    override fun run() {
        handler.onDeferredAppLinkDataFetched(null)
    }
}
