package com.google.protobuf

/** Stand-in for protobuf's Timestamp message under a made-up name: seconds and nanoseconds. */
class cIpShvOgAPDgQoTJRgDo_2(private val seconds: Long, private val nanos: Int) {
    /** The seconds. */
    fun VBXgGKGQCHERmusOXuue(): Long = seconds

    /** The nanoseconds. */
    fun FLYFHOBRlSFpGdlyrziM(): Int = nanos

    companion object {
        private val DEFAULT = cIpShvOgAPDgQoTJRgDo_2(0, 0)

        /** The default (zero) timestamp. */
        @JvmStatic
        fun oWkuXdIliUKYGdifmUBR(): cIpShvOgAPDgQoTJRgDo_2 = DEFAULT
    }
}
