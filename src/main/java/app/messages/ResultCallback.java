/*
 * Bridges callbacks.Reply onto webview.ResultCallback: reply passes each Result on to the
 * inherited invoke, and kind goes to the base constructor.
 */
package app.messages;

import kotlin.Result;

/** The callback of a WebViewClient call to Dart whose answer nothing waits for; it is also a callbacks.Reply. */
public class ResultCallback extends webview.ResultCallback implements callbacks.Reply {

    public ResultCallback(int kind) {
        super(kind);
    }

    @Override
    public void reply(Result<?> result) {
        invoke(result);
    }
}
