package app.dispatch2;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Delivers onCaptureSequenceCompleted to the wrapped callback. The wrapper's callback must be a
 * CaptureCallback, or run throws ClassCastException.
 */
public final class SequenceCompletedRunnable implements Runnable {
    public final CaptureCallbackWrapper wrapper;
    public final CameraCaptureSession session;
    public final int sequenceId;
    public final long frameNumber;


    public final void run() {
        CameraCaptureSession.CaptureCallback capCallback = (CameraCaptureSession.CaptureCallback) this.wrapper.callback;
        capCallback.onCaptureSequenceCompleted(this.session, this.sequenceId, this.frameNumber);
    }

    public SequenceCompletedRunnable(CaptureCallbackWrapper _wrapper, CameraCaptureSession _session, int id, long number) {
        this.wrapper = _wrapper;
        this.session = _session;
        this.sequenceId = id;
        this.frameNumber = number;
    }
}
