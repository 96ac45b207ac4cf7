/*
 * Adds nothing to ResultCallback; the kind is passed straight up.
 */
package webview;

/** The callback of a JavaScript channel's call to Dart whose answer nothing waits for. */
public class ReplyHandler extends ResultCallback {

    public ReplyHandler(int kind) {
        super(kind);
    }
}
