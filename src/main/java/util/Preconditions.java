/*
 * Holds one static helper, and the private constructor stops instances. failure hands the
 * throwable to Kotlin's ResultKt.createFailure and returns the value untyped as Object.
 */
package util;

import kotlin.ResultKt;

/** Result helpers for code outside Kotlin. */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * The value that a failed kotlin.Result holds for the given error; boxing it (ResultDispatch or
     * io.sentry.b2_2.s) gives a Result whose isFailure is true.
     */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
