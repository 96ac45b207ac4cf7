/*
 * report has no logic of its own: it hands the result and handler::invoke to io.sentry.b2_2.s.
 */
package errors;

import webview.ReplyHandler;

/** Completes a reply handler with a Result's inside, a value or a failure (io.sentry.b2_2.s does it). */
public final class ReplyLogger {

    private ReplyLogger() {}

    public static void report(Object result, ReplyHandler handler) {
        io.sentry.b2_2.s(result, handler::invoke);
    }
}
