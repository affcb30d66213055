package com.google.android.gms.internal.measurement

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/** Stand-in for library helpers under a made-up name. */
object BgLiJvWMfYvUJgARGpHs_2 {
    /** The ad SDK's application id, as the app configured it. */
    @JvmStatic
    fun ARwNLyOnIGBMNGcuPykn(context: Context): String? = adsdk.AdConfig.applicationId

    /** An iterator over [array]. */
    @JvmStatic
    fun umOmJUjrXzucelOMUnMF(array: Array<*>): Iterator<Any?> = array.iterator()

    /** The drawable [id] from [targetContext]'s resources, themed with [theme]. */
    @JvmStatic
    fun USUcEngKfxVEBlRcxjXR(ourContext: Context, targetContext: Context, id: Int, theme: Resources.Theme?): Drawable =
        ResourcesCompat.getDrawable(targetContext.resources, id, theme)
            ?: throw Resources.NotFoundException("Resource ID #0x" + Integer.toHexString(id))
}
