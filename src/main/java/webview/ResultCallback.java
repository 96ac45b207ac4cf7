/*
 * Implements Kotlin's Function1 so Kotlin callers can take it as a lambda; kind is stored, but
 * invoke never reads it.
 */
package webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The callback of a WebView call to Dart whose answer nothing waits for: it takes the result and drops it. */
public class ResultCallback implements Function1<Object, Unit> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}
