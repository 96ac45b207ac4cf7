/*
 * Each call makes a new x9.s_2. In wrap, Guava's nonCancellationPropagating wrapper sits between
 * the two futures, so the result still completes when the TimeoutFuture does, while cancelling the
 * result stops at the wrapper.
 */
package concurrent;

import async.FutureValue;

import com.google.common.util.concurrent.Futures;

import futures.TimeoutFuture;

import java.util.List;

/** wrap gives a view of a future that does not cancel it; immediate a future done with the list. */
public final class FutureUtils {

    private FutureUtils() {
    }

    public static FutureValue wrap(TimeoutFuture future) {
        x9.s_2 view = new x9.s_2();
        view.setFuture(Futures.nonCancellationPropagating(future));
        return view;
    }

    public static FutureValue immediate(List values) {
        return new x9.s_2(values);
    }
}
