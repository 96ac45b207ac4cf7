/*
 * Keeps the given registrar in a final field and declares nothing else.
 */
package webview;

/** The WebChromeClient API of one registrar. */
public class ChromeClientApiImpl implements ChromeClientApi {
    public final ApiRegistrar registrar;

    public ChromeClientApiImpl(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
