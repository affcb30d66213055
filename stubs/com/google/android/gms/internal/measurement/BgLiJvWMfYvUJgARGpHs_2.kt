package com.google.android.gms.internal.measurement

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/** Stand-in for library helpers under a made-up name. */
object BgLiJvWMfYvUJgARGpHs_2 {
    /** An iterator over [array]. */
    @JvmStatic
    fun umOmJUjrXzucelOMUnMF(array: Array<*>): Iterator<Any?> = array.iterator()

    /** The drawable [id] from [targetContext]'s resources, themed with [theme]. */
    @JvmStatic
    fun USUcEngKfxVEBlRcxjXR(ourContext: Context, targetContext: Context, id: Int, theme: Resources.Theme?): Drawable =
        ResourcesCompat.getDrawable(targetContext.resources, id, theme)
            ?: throw Resources.NotFoundException("Resource ID #0x" + Integer.toHexString(id))
}
