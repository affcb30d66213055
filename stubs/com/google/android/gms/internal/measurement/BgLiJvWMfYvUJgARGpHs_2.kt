package com.google.android.gms.internal.measurement

import android.content.Context

/** Stand-in for library helpers under a made-up name. */
object BgLiJvWMfYvUJgARGpHs_2 {
    /** An iterator over [array]. */
    @JvmStatic
    fun umOmJUjrXzucelOMUnMF(array: Array<*>): Iterator<Any?> = array.iterator()
}
