/*
 * Adapts OutputStream calls to the target chosen by mode; in mode 0, single-byte writes go through
 * the array write.
 */
package app.streams

import okio.Buffer

import java.io.OutputStream

/**
 * Mode 0 writes to a [ByteSink]; mode 1 writes to a [Buffer]
 * and ignores close and flush.
 */
public class DelegatingOutputStream public constructor(
  @JvmField public var mode: Int,
  @JvmField public val target: Any?,
) : OutputStream() {
  public constructor(delegate: ByteSink?) : this(0, delegate)

  /**
   * Only mode 1 skips close and flush; other nonzero modes reach OutputStream's defaults, while
   * write treats every nonzero mode as a Buffer.
   */
  override fun close() {
    when (mode) {
      1 -> {}
      else -> super.close()
    }
  }

  override fun flush() {
    when (mode) {
      1 -> {}
      else -> super.flush()
    }
  }

  override fun toString(): String = when (mode) {
    1 -> "$target.outputStream()"
    else -> super.toString()
  }

  override fun write(value: Int) {
    when (mode) {
      // toByte keeps the low 8 bits, so 0x1FF writes 0xFF.
      0 -> write(byteArrayOf(value.toByte()), 0, 1)
      else -> (target as Buffer).writeByte(value)
    }
  }

  override fun write(data: ByteArray, offset: Int, length: Int) {
    when (mode) {
      0 -> (target as ByteSink).write(data, offset, length)
      else -> (target as Buffer).write(data, offset, length)
    }
  }
}
