package app.messages

import android.webkit.WebResourceRequest
import android.webkit.WebView
import io.flutter.plugin.common.BasicMessageChannel
import webview.ApiRegistrar

/**
 * Dart's WebViewClient API, over its registrar (an ApiRegistrar). requestLoading tells Dart that a
 * page asks to load; the callback gets success, Dart's error, or a connection error when no Dart
 * handler answers. While the registrar ignores calls, the callback fails at once.
 */
open class WebViewClientApi(@JvmField val registrar: Any) {

    fun requestLoading(client: Any, view: WebView, request: WebResourceRequest, callback: (Result<Unit>) -> Unit) {
        val registrar = registrar as ApiRegistrar
        if (registrar.ignoreCalls) {
            callback(Result.failure(FlutterError("ignore-calls-error", "Calls to Dart are being ignored.", "")))
            return
        }
        val channelName = ApiRegistrar.PREFIX + "WebViewClient.requestLoading"
        BasicMessageChannel(registrar.messenger, channelName, registrar.codec).send(listOf(client, view, request)) {
            if (it is List<*>) {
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
