/*
 * Both lookups run as separate coroutines in the view model's scope. They are cancelled when the
 * view model is cleared, and they may finish in either order.
 */
package actions

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.devicecheck.SaveUrlSuspend
import app.devicecheck.deviceInfoCoroutine
import com.galdelin.idlefarme.sugarpart.presentation.SugarDivViewModel
import kotlinx.coroutines.launch

/**
 * Runs once the link request answers: it starts the device, deferred-link and referrer lookups
 * that the link to [url] is built from, and stores and opens that link once it is built.
 * [params] is the title's query.
 */
class UrlParamsAction(
    private val params: String,
    private val viewModel: SugarDivViewModel,
    private val prefs: SharedPreferences,
    private val url: String,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(answer: String) {
        viewModel.viewModelScope.launch {
            // Runs the save-and-open step once for each value infoLoaded emits, for as long as the
            // flow emits and the scope lives.
            viewModel.dataRepository.infoLoaded.collect { SaveUrlSuspend(it, viewModel, prefs)() }
        }
        viewModel.viewModelScope.launch {
            // Started in its own coroutine, so it does not wait for the collector above.
            deviceInfoCoroutine(viewModel, url, prefs)
        }
    }
}
