package com.google.android.gms.internal.measurement

/** Stand-in for library helpers under a made-up name. */
object nFaPwCmmsFkuzurtLkLO_2 {
    /** Throws with [message] when [value] is null. */
    @JvmStatic
    fun VclJBqzbnYxHwrXRlMDD(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    /** Throws with [message] when [value] is null, else hands it back. */
    @JvmStatic
    fun <T> gvIybIQiXtHTmiwZaeHu(value: T?, message: String): T = value ?: throw NullPointerException(message)

    /** Throws IllegalArgumentException with [message] when [condition] is false. */
    @JvmStatic
    fun dFHfqwxAlLGGHVsHMUkm(condition: Boolean, message: String) {
        if (!condition) throw IllegalArgumentException(message)
    }

    /** Checks that the login SDK is initialised; here it always is. */
    @JvmStatic
    fun ARwNLyOnIGBMNGcuPykn() {
    }
}
