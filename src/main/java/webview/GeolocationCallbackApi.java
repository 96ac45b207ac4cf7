/*
 * setUp builds the invoke channel under the registrar's PREFIX with its shared codec, so callback
 * objects arrive already resolved from the instance registry. A null api clears the handler.
 */
package webview;

import app.bridge.CallbackAdapter;

import messaging.MessageChannel;

/** Dart's API for geolocation-permission callbacks: setUp answers invoke, or stops when api is null. */
public interface GeolocationCallbackApi {

    static void setUp(ApiRegistrar registrar, GeolocationCallbackApi api) {
        new MessageChannel(registrar.messenger, ApiRegistrar.PREFIX + "GeolocationPermissionsCallback.invoke",
                registrar.getCodec(), null).setMessageHandler(api == null ? null : new CallbackAdapter(api, 12));
    }
}
