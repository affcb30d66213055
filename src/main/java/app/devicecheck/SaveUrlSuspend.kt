/*
 * Publishes a URL once as a navigation event and saves it to preferences. Nothing happens for a
 * null url or when navigationEvent already has a value, so later calls never replace the first
 * event.
 */
package app.devicecheck

import android.content.SharedPreferences
import androidx.core.content.edit
import com.galdelin.idlefarme.sugarpart.presentation.SugarDivViewModel
import links.applyFullScreen
import links.decodeString

class SaveUrlSuspend(
    private val url: String?,
    private val vm: SugarDivViewModel,
    private val sugarPref: SharedPreferences
) {
    suspend operator fun invoke() {
        if (url != null) {
            if (vm.navigationEvent.value == null) {
                val decoded = decodeString("nqzabWxmv")
                // The event holds the url after it passes through applyFullScreen, while the saved
                // preference keeps the raw url.
                vm.navigationEvent.value =
                    applyFullScreen(url, decoded)
                // A missing entry reads as "null", which is not blank, so nothing is stored then
                val existing = sugarPref.getString("urlSugarKey", "").toString()
                if (existing.isBlank()) {
                    sugarPref.edit {
                        putString("urlSugarKey", url)
                    }
                }
            }
        }
    }
}
