/*
 * A WebViewClientHost bound to a WebViewClientApi; it only passes the api up and re-exports the
 * inherited API_LEVEL.
 */
package app.messages;

/** A WebViewClient that Dart made (webview.WebViewClientHost); initFlag is its API level. */
public class PlatformWebViewClient extends webview.WebViewClientHost {
    public static final int initFlag = API_LEVEL;

    public PlatformWebViewClient(WebViewClientApi api) {
        super(api);
    }
}
