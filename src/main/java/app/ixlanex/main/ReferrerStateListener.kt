package app.ixlanex.main

import android.util.Log

import codec.decodeCipherName
import codec.decodeText
import codec.hexToBytes

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

import java.net.URLDecoder

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.json.JSONObject

internal class ReferrerStateListener(
    private val exit: NotificationHandler,
    private val client: InstallReferrerClient,
    private val manager: FaceRefRepository
) : InstallReferrerStateListener {
    override fun onInstallReferrerServiceDisconnected() {
        exit.handleValue("null")

        Log.e("Referrer Service", "DISCONNECTED")
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                val response = client.installReferrer
                val referrerUrl = response.installReferrer
                var accountValue = "null"

                try {
                    // Логика расшифровки реферальной ссылки
                    Log.e("Referrer Service", referrerUrl)

                    val referrerParam = referrerUrl.split(decodeText("MNS_TYRRWHZ") + "=")[1]
                    val referrerJson = URLDecoder.decode(referrerParam, "utf-8")

                    val sourceData = JSONObject(referrerJson).get(decodeText("KIARTO")).toString()

                    val sourceJson = JSONObject(sourceData)
                    val encrypted = sourceJson.get(decodeText("VUZA"))
                    val ivValue = sourceJson.get(decodeText("FITCV"))

                    val encryptedBytes = encrypted.toString().hexToBytes()
                    val keyBytes = "YOUR_REFERRER_KEY_HEX".hexToBytes()

                    val keySpec = SecretKeySpec(keyBytes, decodeCipherName("IMA/OKU/VwXillqvo"))
                    val ivs = IvParameterSpec(ivValue.toString().hexToBytes())

                    val cipher = Cipher.getInstance(decodeCipherName("IMA/OKU/VwXillqvo"))
                    cipher.init(Cipher.DECRYPT_MODE, keySpec, ivs)

                    val doFinal = cipher.doFinal(encryptedBytes)
                    val befBytes = String(doFinal)
                    val befJson = JSONObject(befBytes)
                    val comAny = befJson.get(decodeText("SWIOLXX_AX"))

                    Log.e("Referrer Service", "Acc -> $comAny")

                    accountValue = comAny.toString()
                } catch (e: Exception) {
                    Log.e("Referrer Service", "ReferrerData exception: ${e.message}")
                }

                exit.handleValue(accountValue)

                Log.e("Referrer Service", "OK")
            }

            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                exit.handleValue("null")

                Log.e("Referrer Service", "UNAVAILABLE")
            }

            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                exit.handleValue("null")

                Log.e("Referrer Service", "NOT_SUPPORTED")
            }

            else -> {
                exit.handleValue("null")
            }
        }

        try {
            client.endConnection()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
