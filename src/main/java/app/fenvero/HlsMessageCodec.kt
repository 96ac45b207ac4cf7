/*
 * Extends the base message codec with two tagged types, each carried as a list of its fields: tag
 * 0x80 for VideoQuality and 0x81 for FenveRoRequest. Every other type falls through to the base
 * codec.
 */
package app.fenvero

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import od.v_2

// Codec that supports the VideoQuality (0x80) and FenveRoRequest (0x81) classes
// in addition to the defaults.
object HlsMessageCodec : v_2() {
    /**
     * Tags arrive as signed bytes, so 0x80 is -128 and 0x81 is -127. A body that is not a list
     * decodes to null rather than throwing.
     */
    override fun f(type: Byte, buffer: ByteBuffer): Any? {
        return when (type) {
            (-128).toByte() -> {
                (e(buffer) as? List<Any?>)?.let {
                    VideoQuality.fromList(it)
                }
            }
            (-127).toByte() -> {
                (e(buffer) as? List<Any?>)?.let {
                    // The field order must match the list k writes: id, url, title, imageUrl, then
                    // resolution.
                    FenveRoRequest(
                        it[0] as String,
                        it[1] as String,
                        it[2] as String,
                        it[3] as String?,
                        (it[4] as List<Any?>?)?.let { p ->
                            VideoQuality.fromList(p)
                        })
                }
            }
            else -> super.f(type, buffer)
        }
    }

    override fun k(stream: ByteArrayOutputStream, value: Any?) {
        when (value) {
            is VideoQuality -> {
                // write takes an int and keeps only its low byte, so 128 goes out as 0x80 and
                // reads back as -128.
                stream.write(128)
                k(stream, value.toList())
            }
            is FenveRoRequest -> {
                stream.write(129)
                k(stream, listOf<Any?>(
                        value.id,
                        value.url,
                        value.title,
                        value.imageUrl,
                        value.resolution?.toList()))
            }
            else -> super.k(stream, value)
        }
    }
}
