// Stand-in for a minified class of merged helpers: `s` invokes a callback with a kotlin.Result.
package io.sentry;

import callbacks.Reply;
import results.ResultDispatch;

public final class b2_2 {

    private b2_2() {
    }

    /**
     * Invokes callback with the Result whose inside is result: a plain value succeeds, a value made
     * by util.Preconditions.failure fails.
     */
    public static void s(Object result, Reply callback) {
        ResultDispatch.succeed(result, callback);
    }
}
