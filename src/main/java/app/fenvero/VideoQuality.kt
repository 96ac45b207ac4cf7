/*
 * toList and fromList use the same field order (width, height, bitrate, size), so a quality
 * survives a round trip. fromList accepts any Number, so a bitrate that arrives as an Integer
 * still becomes a Long.
 */
package app.fenvero

/**
 * A video quality of a source (width, height, bitrate, estimated size in bytes), as the host API
 * sends it; HlsMessageCodec writes it as a list.
 */
data class VideoQuality(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val bitrate: Long,
    @JvmField val size: Long,
) {
    fun toList(): List<Any?> = listOf(width, height, bitrate, size)

    companion object {
        @JvmStatic
        fun fromList(list: List<Any?>): VideoQuality = VideoQuality(
            (list[0] as Number).toInt(),
            (list[1] as Number).toInt(),
            (list[2] as Number).toLong(),
            (list[3] as Number).toLong(),
        )
    }
}
