package hFgtwTCbzobTyZGuNwzK

import android.content.Context

/** Stand-in for a library's instant-app check under a made-up name. */
object hMqpFfoIxQStUPltHBWr_2 {
    /** True when this app runs as an instant app. */
    @JvmStatic
    fun fOGlFLsUMnVKclVmxyDD(context: Context): Boolean = context.packageManager.isInstantApp
}
