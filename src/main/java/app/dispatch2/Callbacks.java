/*
 * A non-instantiable holder of one static helper that passes a result and a callback on to another
 * static method.
 */
package app.dispatch2;

import app.messages.ResultCallback;

/** Completes a callback with a Result's inside, a value or a failure (io.sentry.b2_2.s does it). */
final class Callbacks {

    private Callbacks() {}

    static void complete(Object result, ResultCallback callback) {
        io.sentry.b2_2.s(result, callback);
    }
}
