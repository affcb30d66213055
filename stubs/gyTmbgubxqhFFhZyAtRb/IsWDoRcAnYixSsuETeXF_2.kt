package gyTmbgubxqhFFhZyAtRb

import okio.Buffer

/** Stand-in for an I/O library's buffer under a made-up name; it hands on to Okio's. */
class IsWDoRcAnYixSsuETeXF_2(val buffer: Buffer) {
    /** Writes the low 8 bits of [value]. */
    fun eSghfIuulNEVPRooJdUT(value: Int) {
        buffer.writeByte(value)
    }

    fun VUtctNfGThXMHRESPwqB(data: ByteArray, offset: Int, length: Int) {
        buffer.write(data, offset, length)
    }

    override fun toString() = buffer.toString()
}
