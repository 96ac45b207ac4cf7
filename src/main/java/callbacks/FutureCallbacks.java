/*
 * Wraps Futures.addCallback: once the future completes, exactly one of the callback's onSuccess or
 * onFailure runs on executor, even if it is already done.
 */
package callbacks;

import async.FutureValue;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

/** attach has the callback told of the future's outcome on the executor (Guava's Futures.addCallback). */
public final class FutureCallbacks {

    private FutureCallbacks() {
    }

    public static void attach(FutureValue future, FutureCallback<Object> callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }
}
