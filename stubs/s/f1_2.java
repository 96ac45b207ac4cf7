// Stand-in for camera2's capture-pipeline helper under its minified name: `h` waits for a capture
// result that passes the check. The stand-in camera sends no capture results, so the future ends with
// null when the wait is over, as the real one does on a timeout.
package s;

import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class f1_2 {

    public static x9.u_2 h(long waitTimeoutNs, ScheduledExecutorService executor, Object cameraControl, t0_2 check) {
        SettableFuture<Object> result = SettableFuture.create();
        executor.schedule(() -> result.set(null), waitTimeoutNs, TimeUnit.NANOSECONDS);
        return new Waiting(result);
    }

    private static final class Waiting
            extends com.google.common.util.concurrent.ForwardingListenableFuture.SimpleForwardingListenableFuture<Object>
            implements x9.u_2 {
        Waiting(SettableFuture<Object> future) {
            super(future);
        }
    }
}
