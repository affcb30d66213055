package prefs

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** A settings panel under a made-up name: it opens the app's system settings. */
class PreferencePanel(private val context: Context) {
    fun preferences() {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
