/*
 * Receives a PixelCopy result for the w_2 recorder; every result, success or not, sets
 * recorder.w0, to true only for PixelCopy.SUCCESS.
 */
package capture;

import android.view.PixelCopy;
import android.view.View;

import io.sentry.SentryLevel;
import io.sentry.android.replay.w_2;

/** Told when the replay recorder's pixel copy of a window is done: a failure is logged, and marks the capture failed. */
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final int kind;
    public final w_2 recorder;
    public final View view;

    public PixelCopyCallback(int kind, w_2 recorder, View view) {
        this.kind = kind;
        this.recorder = recorder;
        this.view = view;
    }

    @Override
    public void onPixelCopyFinished(int result) {
        if (result != PixelCopy.SUCCESS) {
            // Any other code is logged at INFO, its number filling %d, before w0 is set false.
            recorder.Y.getLogger().log(SentryLevel.INFO, "Failed to capture replay recording: %d", result);
            recorder.w0.set(false);
            return;
        }
        recorder.w0.set(true);
    }
}
