package pGTxqgoAajhzfuryXFRb

import android.os.Build

/** Stand-in for a library's platform-version checks under a made-up name. */
object DFQrotpPLLlakhCHquiq_2 {
    /** True on Android 8.0 (API 26) or later. */
    @JvmStatic
    fun vQDgZcQnkgzakjnSfXZp(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
