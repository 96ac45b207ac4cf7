/*
 * Routes incoming host messages to the plugin by the operation code fixed at construction, so each
 * instance serves exactly one call. Codes 0 to 5 run synchronously and take their argument from
 * index 0 of the message list. They reply with a one-element list holding null or a result, or
 * with the wrapped error. Any other code prepares a download helper for a URI and replies later,
 * from the prepare callback.
 */
package app.fenvero

import android.net.Uri
import androidx.media3.exoplayer.offline.DownloadHelper
import b3.r_2
import od.b_2
import plugins.hls_downloader.FenveRoService
import r3.t_2
import androidx.media3.common.MediaItem
import x7.l_2

// Dispatches host API messages to [HlsDownloaderPlugin]; [operation] selects the call and
// the result (or an error) is sent back through the reply.
@Suppress("UNCHECKED_CAST")
class HlsHostApiHandler(
    plugin: HlsDownloaderPlugin,
    val operation: Int,
) : b_2 {
    val api: HlsDownloaderPlugin = plugin

    /**
     * The message is cast to a list outside every try block, so a message of the wrong shape
     * throws out of this method instead of producing an error reply.
     */
    override fun l(message: Any?, reply: l_2) {
        when (operation) {
            0 -> {
                val request = (message as List<Any?>)[0] as FenveRoRequest
                // Catching Throwable turns any failure of the plugin call into an error reply, so
                // the caller gets an answer for this operation.
                val wrapped = try {
                    api.startDownload(request)
                    listOf<Any?>(null)
                } catch (exception: Throwable) {
                    wrapError(exception)
                }
                reply.s(wrapped)
            }
            1 -> {
                val mediaId = (message as List<Any?>)[0] as String
                val wrapped = try {
                    api.stopDownload(mediaId)
                    listOf<Any?>(null)
                } catch (exception: Throwable) {
                    wrapError(exception)
                }
                reply.s(wrapped)
            }
            2 -> {
                val mediaId = (message as List<Any?>)[0] as String
                val wrapped = try {
                    api.removeDownload(mediaId)
                    listOf<Any?>(null)
                } catch (exception: Throwable) {
                    wrapError(exception)
                }
                reply.s(wrapped)
            }
            3 -> {
                val wrapped = try {
                    val context = api.context
                    // This sends the resume-downloads action to FenveRoService rather than
                    // calling the plugin.
                    context.startService(
                        t_2.b(
                            context, FenveRoService::class.java,
                            "androidx.media3.exoplayer.downloadService.action.RESUME_DOWNLOADS", false
                        )
                    )
                    listOf<Any?>(null)
                } catch (exception: Throwable) {
                    wrapError(exception)
                }
                reply.s(wrapped)
            }
            4 -> {
                // A null or non-boolean first element fails this cast before the plugin is
                // reached.
                val wifiOnly = (message as List<Any?>)[0] as Boolean
                val wrapped = try {
                    api.setRequirements(wifiOnly)
                    listOf<Any?>(null)
                } catch (exception: Throwable) {
                    wrapError(exception)
                }
                reply.s(wrapped)
            }
            5 -> {
                val mediaId = (message as List<Any?>)[0] as String
                val wrapped = try {
                    // The cache key may be null; it is still wrapped, so the reply is a
                    // one-element list either way.
                    listOf<Any?>(
                        api.findCacheKey(mediaId)
                    )
                } catch (exception: Throwable) {
                    wrapError(exception)
                }
                reply.s(wrapped)
            }
            else -> {
                // Any code other than 0 to 5 lands here, with index 0 taken as the URI string to
                // prepare.
                val id = (message as List<Any?>)[0] as String
                // The reply is deferred: this function is handed to the prepare callback and sends
                // either the wrapped error or the value in a one-element list, matching the shape
                // of the synchronous branches.
                val result: (Result<Any?>) -> Unit = {
                    val error = it.exceptionOrNull()
                    if (error != null) {
                        reply.s(wrapError(error))
                    } else {
                        reply.s(listOf(it.getOrNull()))
                    }
                }
                val builder = MediaItem.Builder()
                builder.uri = Uri.parse(id)
                val mediaItem = builder.build()
                // Throws UninitializedPropertyAccessException while the plugin has no context.
                api.context
                DownloadHelper.forMediaItem(mediaItem, null, r_2()).d(FenveRoPrepareCallback(api, mediaItem, result))
            }
        }
    }
}
