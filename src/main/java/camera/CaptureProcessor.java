/*
 * Signals readiness through the ready future: begin schedules on executor a task that sets it with
 * null, and awaitReady always returns that same object.
 */
package camera;

import async.FutureValue;

import java.util.concurrent.Executor;

/** A processor of captured frames: begin starts it on its executor; awaitReady is done once it has started. */
public class CaptureProcessor {
    private final Executor executor;
    private final x9.s_2 ready = new x9.s_2();

    public CaptureProcessor(Executor executor) {
        this.executor = executor;
    }

    public void begin() {
        executor.execute(() -> ready.set(null));
    }

    public FutureValue awaitReady() {
        return ready;
    }
}
