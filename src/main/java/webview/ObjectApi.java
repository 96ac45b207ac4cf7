/*
 * getRegistrar is the only abstract method, so a lambda returning a registrar implements it. setUp
 * builds the constructor channel from that registrar's messenger, PREFIX and codec, and a null api
 * removes the handler.
 */
package webview;

import app.bridge.CallbackAdapter;

import messaging.MessageChannel;

/**
 * Dart's API for JavaScript channels, with the registrar it belongs to: setUp answers Dart's
 * constructor call (identifier and channel name), or stops when api is null.
 */
public interface ObjectApi {

    ApiRegistrar getRegistrar();

    static void setUp(ApiRegistrar registrar, ObjectApi api) {
        new MessageChannel(registrar.messenger, ApiRegistrar.PREFIX + "JavaScriptChannel.pigeon_defaultConstructor",
                registrar.getCodec(), null).setMessageHandler(api == null ? null : new CallbackAdapter(api, 13));
    }
}
