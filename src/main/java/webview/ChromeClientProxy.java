/*
 * A WebChromeClient subclass that only adds a final reference to the API implementation given at
 * construction.
 */
package webview;

import android.webkit.WebChromeClient;

/** A WebChromeClient that Dart made; api is the API it reports through. */
public class ChromeClientProxy extends WebChromeClient {
    public final ChromeClientApiImpl api;

    public ChromeClientProxy(ChromeClientApiImpl api) {
        this.api = api;
    }
}
