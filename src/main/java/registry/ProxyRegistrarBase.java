/*
 * Adds nothing to webview.ChannelState; the messenger is passed straight up.
 */
package registry;

import io.flutter.plugin.common.BinaryMessenger;

/** The WebView host APIs' registrar (webview.ApiRegistrar) as the generated WebViewClient calls see it. */
public class ProxyRegistrarBase extends webview.ChannelState {

    public ProxyRegistrarBase(BinaryMessenger messenger) {
        super(messenger);
    }
}
