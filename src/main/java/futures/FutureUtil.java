package futures;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;

/** The value of a done future, or its failure; hands on to Guava's Futures.getDone. */
public final class FutureUtil {

    private FutureUtil() {}

    public static Object getDone(concurrent.ResultFuture future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
