package app.ixlanex.main

import android.util.Log

import codec.decodeText

import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

suspend fun AppClient.fetchRequest(exit: (String) -> Unit, fail: () -> Unit) {
    try {
        val scheme = decodeText("ZNZPJ://AJGPZ.GM/WUUEDVW_WUDV")

        val request = appsFlow.request {
            url(scheme)

            this.method = HttpMethod.Get
        }

        val status = request.status

        if (status.value !in 200..299) {
            fail()
            return
        } else {
            val responseBody = request.body<String>()

            exit(responseBody)
        }
    } catch (e: Exception) {
        Log.e("REQUEST KTOR", e.message.toString())

        fail()
    }
}
