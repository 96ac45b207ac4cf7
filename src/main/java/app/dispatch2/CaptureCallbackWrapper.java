/*
 * Moves camera2 capture-session callbacks off the thread the camera calls on and onto a
 * caller-supplied executor. Each override packs its arguments, together with this wrapper, into a
 * runnable and passes it to executor.execute, so the wrapped callback runs wherever that executor
 * runs tasks. Events are queued in the order the camera reports them, and a serial executor keeps
 * that order.
 */
package app.dispatch2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.concurrent.Executor;

/** Hands each capture event, unchanged, to the wrapped callback (a CaptureCallback) on the executor. */
public class CaptureCallbackWrapper extends CameraCaptureSession.CaptureCallback {
    /**
     * Stored as Object even though the constructor takes a CaptureCallback; the runnables receive
     * this wrapper and reach the callback through it.
     */
    public final Object callback;
    private final Executor executor;

    public CaptureCallbackWrapper(Executor executor, CameraCaptureSession.CaptureCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        executor.execute(new CaptureStartedRunnable(this, session, request, timestamp, frameNumber));
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        // Progressed, completed and failed share DispatchTask and differ only by the kind passed:
        // 0, 1 and 2 here. That number alone tells the task which event it carries.
        executor.execute(new DispatchTask(this, session, request, partialResult, 0));
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        executor.execute(new DispatchTask(this, session, request, result, 1));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        executor.execute(new DispatchTask(this, session, request, failure, 2));
    }

    @Override
    public void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber) {
        executor.execute(new SequenceCompletedRunnable(this, session, sequenceId, frameNumber));
    }

    @Override
    public void onCaptureBufferLost(CameraCaptureSession session, CaptureRequest request, Surface target, long frameNumber) {
        executor.execute(new CaptureDispatchRunnable(this, session, request, target, frameNumber, 0));
    }
}
