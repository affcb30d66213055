package results

import android.content.Intent

/** Stand-in for a login SDK's callback manager under a made-up name. */
interface ResultCallbacks {
    /** Handles an activity result; true when it was the SDK's. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
