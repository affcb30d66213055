/*
 * Decides at start where the sugar view goes, based on the URL saved under urlSugarKey. A saved
 * address is posted through navigationEvent after a one-second delay, with segments added by
 * FL2Config. The marker gameSugarStart caches the start URL instead. A blank value fetches a
 * title, and handleTitle turns it into either a link load on Dispatchers.IO or the same caching.
 */
package app.devicecheck

import actions.AdultComposableDiffMessages
import actions.UrlParamsAction
import android.content.SharedPreferences
import android.util.Log
import com.galdelin.idlefarme.sugarpart.presentation.SugarDivViewModel
import config.FL2Config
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
    // The user id counts as present only when it is neither blank nor the text null. The
    // lookbehind regex then swaps only the value of the parameter that follows an ampersand: in
    // ...&p=abc&x=1, where p is the parameter named by FL2Config.fromBase, abc is replaced and
    // &x=1 stays.
    val updatedUrl = if (oneSugarRepository.userId != "null" &&
        !oneSugarRepository.userId.isBlank()
    ) {
        FL2Config.addSugar(url, FL2Config.decodeSegment("HOYH"))
            .replace(
                "(?<=&${FL2Config.fromBase("vwbQl")}=)[^&]+".toRegex(),
                AdultComposableDiffMessages(oneSugarRepository.userId, 4),
            )
    } else {
        FL2Config.addSugar(url, FL2Config.decodeSegment("VCXETD"))
    }
    navigationEvent.postValue(updatedUrl)
}

private suspend fun handleTitle(
    title: Any?,
    viewModel: SugarDivViewModel,
    prefs: SharedPreferences,
) {
    // A title that is not a String throws ClassCastException here.
    val value = title as String
    Log.e("Sugar View Model", value)

    if (value == "gameSugarStart") {
        viewModel.cacheStartUrl(prefs)
        return
    }

    val url = FL2Config.extractUrl(value).first
    val params = FL2Config.extractUrl(value).second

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
