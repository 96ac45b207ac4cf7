/*
 * Adds no members: it is an ApiRegistrar built from the given messenger, under another type.
 */
package webview;

import io.flutter.plugin.common.BinaryMessenger;

/** The WebView host APIs' registrar (an ApiRegistrar) as the JavaScript channel's API sees it. */
public class ChannelState extends ApiRegistrar {

    public ChannelState(BinaryMessenger messenger) {
        super(messenger);
    }
}
