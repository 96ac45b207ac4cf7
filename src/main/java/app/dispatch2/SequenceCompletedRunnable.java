/*
 * Defers a capture-sequence-completed notification. It keeps the session, sequence id and last
 * frame number, and on run passes them to the CaptureCallback held by the wrapper.
 */
package app.dispatch2;

import android.hardware.camera2.CameraCaptureSession;

public final class SequenceCompletedRunnable implements Runnable {
    public final CaptureCallbackWrapper wrapper;
    public final CameraCaptureSession session;
    public final int sequenceId;
    public final long frameNumber;


    public final void run() {
        // The cast happens only when the runnable executes, so a wrong wrapper content surfaces on
        // the running thread.
        CameraCaptureSession.CaptureCallback callback = (CameraCaptureSession.CaptureCallback) this.wrapper.callback;
        callback.onCaptureSequenceCompleted(this.session, this.sequenceId, this.frameNumber);
    }

    public SequenceCompletedRunnable(CaptureCallbackWrapper wrapper, CameraCaptureSession session, int sequenceId, long frameNumber) {
        this.wrapper = wrapper;
        this.session = session;
        this.sequenceId = sequenceId;
        this.frameNumber = frameNumber;
    }
}
