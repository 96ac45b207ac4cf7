/*
 * Single-method interface; app.messages.ResultCallback implements it by handing each Result to its
 * invoke.
 */
package callbacks;

import kotlin.Result;

/**
 * Receives the outcome of a call to Dart as a boxed kotlin.Result: a success value, or a failure
 * holding the Throwable. From Kotlin, call it with Result.success(x) or Result.failure(e).
 */
public interface Reply {

    void reply(Result<?> result);
}
