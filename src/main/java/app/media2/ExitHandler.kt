/*
 * Callback for the fullscreen exit report: success is ignored, and a failure's exception is logged
 * under the VideoPlayerPlugin tag.
 */
package app.media2

import android.util.Log

/** The result of the fullscreen exit report: a failure is logged. */
class ExitHandler(val plugin: VideoPlayerPlugin) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        result.exceptionOrNull()?.let { Log.e("VideoPlayerPlugin", "Fullscreen exit report failed", it) }
    }
}
