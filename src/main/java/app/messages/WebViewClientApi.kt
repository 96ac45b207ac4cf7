/*
 * Reports WebViewClient events to Dart and turns each reply into a kotlin Result for the caller.
 * Both public methods pack their arguments into a list and go through send, which checks
 * ignoreCalls, names the channel after the method and decodes the reply.
 */
package app.messages

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import io.flutter.plugin.common.BasicMessageChannel
import webview.ApiRegistrar

/**
 * Dart's WebViewClient API, over its registrar (an ApiRegistrar). requestLoading tells Dart that a
 * page asks to load, onReceivedHttpError that a request got an HTTP error; the callback gets success,
 * Dart's error, or a connection error when no Dart handler answers. While the registrar ignores
 * calls, the callback fails at once.
 */
open class WebViewClientApi(@JvmField val registrar: Any) {

    fun requestLoading(client: Any, view: WebView, request: WebResourceRequest, callback: (Result<Unit>) -> Unit) {
        send("requestLoading", listOf(client, view, request), callback)
    }

    fun onReceivedHttpError(client: Any, view: WebView, request: WebResourceRequest, response: WebResourceResponse,
            callback: ResultCallback) {
        send("onReceivedHttpError", listOf(client, view, request, response)) { callback.invoke(it) }
    }

    private fun send(method: String, args: List<Any>, callback: (Result<Unit>) -> Unit) {
        // registrar is held as Any, so anything but an ApiRegistrar fails here with
        // ClassCastException.
        val registrar = registrar as ApiRegistrar
        if (registrar.ignoreCalls) {
            callback(Result.failure(FlutterError("ignore-calls-error", "Calls to Dart are being ignored.", "")))
            return
        }
        // For requestLoading the name is ApiRegistrar.PREFIX followed by
        // WebViewClient.requestLoading.
        val channelName = ApiRegistrar.PREFIX + "WebViewClient." + method
        BasicMessageChannel(registrar.messenger, channelName, registrar.codec).send(args) {
            // A null reply, as Flutter gives when no handler is set on the channel, is not a List
            // and takes the else branch.
            if (it is List<*>) {
                // A list of more than one element carries Dart's error; an empty or one-element
                // list is success.
                if (it.size > 1) {
                    callback(Result.failure(FlutterError(it[0] as String, it[1] as String?, it[2])))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(io.flutter.plugin.editing.b_2.a(channelName)))
            }
        }
    }
}
