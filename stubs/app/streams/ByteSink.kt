package app.streams

/** Stand-in for a library's byte sink under a made-up name. */
interface ByteSink {
    fun write(data: ByteArray, offset: Int, length: Int)
}
