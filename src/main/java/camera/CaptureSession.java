/*
 * Holds the scheduler fixed at construction; sessionCount is one static value shared by every
 * session.
 */
package camera;

import java.util.concurrent.ScheduledExecutorService;

/** A camera capture session; its scheduler runs its timeouts. The code reads sessionCount only for class initialisation. */
public class CaptureSession {
    public static int sessionCount;
    public final ScheduledExecutorService scheduler;

    public CaptureSession(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }
}
