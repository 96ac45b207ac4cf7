/*
 * API_LEVEL is read from Build.VERSION.SDK_INT when the class is initialized; the api passed in is
 * held in a final field.
 */
package webview;

import android.os.Build;
import android.webkit.WebViewClient;

import app.messages.WebViewClientApi;

/** A WebViewClient that Dart made; api is the API it reports through. */
public class WebViewClientHost extends WebViewClient {
    public static final int API_LEVEL = Build.VERSION.SDK_INT;
    public final WebViewClientApi api;

    public WebViewClientHost(WebViewClientApi api) {
        this.api = api;
    }
}
