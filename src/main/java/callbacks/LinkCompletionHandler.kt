/*
 * Passes the target URI on unchanged, null included, so the listener must handle a missing link.
 */
package callbacks

import app.ixlanex.main.NotificationHandler

/** Hands the ad SDK's deferred link (null when there is none) on to the splash screen's link listener. */
class LinkCompletionHandler(private val kind: Int, private val listener: NotificationHandler) {
    fun onDeferredAppLinkDataFetched(targetUri: String?) {
        listener.handleValue(targetUri)
    }
}
