package app.devicecheck

import actions.MatchReplacement
import actions.UrlParamsAction
import android.content.SharedPreferences
import android.util.Log
import com.galdelin.idlefarme.sugarpart.presentation.SugarDivViewModel
import config.LinkHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun loadSugarUrl(
    prefs: SharedPreferences,
    viewModel: SugarDivViewModel,
) {
    val url = prefs.getString("urlSugarKey", "").toString()
    Log.e("Sugar View Model", url)

    if (url.isBlank() || url == "gameSugarStart") {
        if (url == "gameSugarStart") {
            viewModel.cacheStartUrl(prefs)
        } else {
            handleTitle(
                title = viewModel.titleRepository.fetchTitle(),
                viewModel,
                prefs,
            )
        }
    } else {
        delay(1000)
        viewModel.navigate(url)
    }
}

private fun SugarDivViewModel.navigate(url: String) {
    val updatedUrl = if (oneSugarRepository.userId != "null" &&
        !oneSugarRepository.userId.isBlank()
    ) {
        LinkHelpers.addSugar(url, LinkHelpers.decodeSegment("HOYH"))
            .replace(
                "(?<=&${LinkHelpers.fromBase("vwbQl")}=)[^&]+".toRegex(),
                MatchReplacement(oneSugarRepository.userId, 4),
            )
    } else {
        LinkHelpers.addSugar(url, LinkHelpers.decodeSegment("VCXETD"))
    }
    navigationEvent.postValue(updatedUrl)
}

private suspend fun handleTitle(
    title: Any?,
    viewModel: SugarDivViewModel,
    prefs: SharedPreferences,
) {
    val value = title as String
    Log.e("Sugar View Model", value)

    if (value == "gameSugarStart") {
        viewModel.cacheStartUrl(prefs)
        return
    }

    val url = LinkHelpers.extractUrl(value).first
    val params = LinkHelpers.extractUrl(value).second

    Log.e("Sugar View Model", "$url \n$params")

    if (url.isNotBlank() && url != "gameSugarStart") {
        val fallback = SugarDivResetAction(viewModel, prefs, 0)
        val request = UrlParamsAction(params, viewModel, prefs, url, 1)
        // The repository work runs off the main thread.
        withContext(Dispatchers.IO) {
            viewModel.titleRepository.loadSugarLink(request, fallback)
        }
    } else {
        viewModel.cacheStartUrl(prefs)
    }
}
