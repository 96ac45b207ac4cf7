// Stand-in for a camera2 capture-pipeline task under its minified name: `g` the wait in nanoseconds,
// `c` the executor, `d` the camera control.
package s;

import java.util.concurrent.ScheduledExecutorService;

public class v0_2 {
    public final long g;
    public final ScheduledExecutorService c;
    public final Object d;

    public v0_2(long waitTimeoutNs, ScheduledExecutorService executor, Object cameraControl) {
        g = waitTimeoutNs;
        c = executor;
        d = cameraControl;
    }
}
