/*
 * Waits 1.5 seconds, then sets the activity's loadingFlag to false to end loading.
 */
package app.devicecheck

import com.galdelin.idlefarme.sugarpart.presentation.MainPartActivity
import kotlinx.coroutines.delay

class HideLoaderSuspend(private val activity: MainPartActivity) {
    suspend operator fun invoke() {
        delay(1500L)
        activity.loadingFlag = false
    }
}
