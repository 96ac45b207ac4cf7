/*
 * Connects Dart's HLS download calls to a plugin through seven message channels named after the
 * operations. setUp builds one channel per name, all using the codec object from
 * DownloadHolder.getManager(), and gives each a handler tagged with the operation's index in the
 * list. wrapError turns a throwable into a three-part error reply: class name, text and stack
 * trace. FenveRoPrepareCallback builds a DownloadTask from the plugin, a media item and a result
 * function.
 */
package app.fenvero

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import androidx.media3.common.MediaItem

/** The HLS downloader's host API, which Dart calls through one channel per operation. */
interface HlsHostApi {
    companion object {
        /**
         * The list position is the operation number given to the handler, so startDownload is 0
         * and getQualities is 6; reordering or inserting names changes which operation a channel
         * runs.
         */
        private val operations = listOf(
            "startDownload", "stopDownload", "removeDownload", "resumeDownloads",
            "setRequirements", "getCacheKey", "getQualities",
        )

        /** Sets a handler on each operation's channel, or clears them when no api is given. */
        @JvmStatic
        fun setUp(binaryMessenger: BinaryMessenger, api: HlsDownloaderPlugin?) {
            operations.forEachIndexed { operation, name ->
                val channel = BasicMessageChannel(
                    binaryMessenger,
                    "dev.flutter.pigeon.hls_downloader.HlsHostApi.$name",
                    DownloadHolder.getManager(),
                )
                if (api != null) {
                    val handler = HlsHostApiHandler(api, operation)
                    // The lambda passed along captures this message's reply, so each result goes
                    // back to the call that asked for it.
                    channel.setMessageHandler { message, reply -> handler.l(message, x7.l_2 { reply.reply(it) }) }
                } else {
                    // With no plugin given, the handlers are removed from all seven channels.
                    channel.setMessageHandler(null)
                }
            }
        }
    }
}

/** The reply to a call that failed: the error's class name, message and stack trace. */
fun wrapError(exception: Throwable): List<Any?> =
    listOf(exception.javaClass.simpleName, exception.toString(), exception.stackTraceToString())

/** The prepare callback of getQualities: DownloadTask's kind 1. */
fun FenveRoPrepareCallback(
    plugin: HlsDownloaderPlugin,
    mediaItem: MediaItem,
    result: (Result<Any?>) -> Unit,
) = DownloadTask(plugin, mediaItem, zc.c_2(result))
