/*
 * Subclasses the host client around a WebViewClientApi and republishes the inherited API_LEVEL
 * constant as initFlag.
 */
package app.messages;

/** A WebViewClient for older WebViews that Dart made (webview.CompatWebViewClientHost); initFlag is its API level. */
public class CompatWebViewClient extends webview.CompatWebViewClientHost {
    public static final int initFlag = API_LEVEL;

    public CompatWebViewClient(WebViewClientApi api) {
        super(api);
    }
}
