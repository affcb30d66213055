package app.ixlanex.main

import codec.decodeText

import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

import org.jsoup.Jsoup

suspend fun AppsLoader.gameStart(): String {
    var result = "gameSugarStart"

    val body = try {
        val session = appsFlow
        val finalUrl = decodeText("ZNZP://BXVWAQ.WZK/CICNWSYUX/NSPBKOMAI.LREF")

        val response = session.request {
            url(finalUrl)
            method = HttpMethod.Get
        }

        response.body<String>()
    } catch (e: Exception) {
        // Request failed
        return result
    }

    try {
        val decoded = Jsoup.parse(body)
            .text()
        if (decoded != null && !decoded.isBlank() && decoded.isNotEmpty() && decoded != "gameSugarStart") {
            result = decoded
        }
    } catch (e: Exception) {
        // Decoding failed
    }

    return result
}
