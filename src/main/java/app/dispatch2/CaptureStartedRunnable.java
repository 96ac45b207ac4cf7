/*
 * Carries one capture-started notification across threads. The session, request, timestamp and
 * frame number are captured at construction, and run later hands them unchanged to the
 * CaptureCallback held by the wrapper.
 */
package app.dispatch2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureStartedRunnable implements Runnable {
    public final CaptureCallbackWrapper callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;
    public final long frameNumber;

    public CaptureStartedRunnable(CaptureCallbackWrapper callback, CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        this.callback = callback;
        this.session = session;
        this.request = request;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    public final void run() {
        // The wrapper's field is cast at run time, so a wrapper that holds anything other than a
        // CaptureCallback fails here rather than at construction.
        CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) this.callback.callback;
        captureCallback.onCaptureStarted(this.session, this.request, this.timestamp, this.frameNumber);
    }
}
