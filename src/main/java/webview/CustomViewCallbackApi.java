/*
 * setUp binds the onCustomViewHidden channel, built from the registrar's messenger, PREFIX and
 * shared codec. Passing null removes the handler, so the same call both registers and unregisters.
 */
package webview;

import app.bridge.CallbackAdapter;

import messaging.MessageChannel;

/** Dart's API for custom-view callbacks: setUp answers onCustomViewHidden, or stops when api is null. */
public interface CustomViewCallbackApi {

    static void setUp(ApiRegistrar registrar, CustomViewCallbackApi api) {
        new MessageChannel(registrar.messenger, ApiRegistrar.PREFIX + "CustomViewCallback.onCustomViewHidden",
                registrar.getCodec(), null).setMessageHandler(api == null ? null : new CallbackAdapter(api, 10));
    }
}
