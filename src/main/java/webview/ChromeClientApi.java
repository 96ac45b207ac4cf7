/*
 * setUp builds the constructor channel from the registrar's messenger, PREFIX and shared codec. A
 * null api clears the handler; otherwise a CallbackAdapter wraps the api.
 */
package webview;

import app.bridge.CallbackAdapter;

import messaging.MessageChannel;

/** Dart's API for WebChromeClients: setUp answers Dart's constructor call, or stops when api is null. */
public interface ChromeClientApi {

    static void setUp(ApiRegistrar registrar, ChromeClientApi api) {
        new MessageChannel(registrar.messenger, ApiRegistrar.PREFIX + "WebChromeClient.pigeon_defaultConstructor",
                registrar.getCodec(), null).setMessageHandler(api == null ? null : new CallbackAdapter(api, 11));
    }
}
