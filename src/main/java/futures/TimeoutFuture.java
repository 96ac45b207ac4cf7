package futures;

import async.FutureValue;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The input's outcome, or a TimeoutException when it is not done within the time (Guava's Futures.withTimeout). */
public class TimeoutFuture extends x9.s_2 {

    public TimeoutFuture(long timeoutMs, FutureValue input, ScheduledExecutorService scheduler) {
        setFuture(Futures.withTimeout(input, timeoutMs, TimeUnit.MILLISECONDS, scheduler));
    }
}
