// Stand-in for Sentry's replay ScreenshotRecorderConfig under its minified name: the recording's size
// and frame rate.
package io.sentry.android.replay;

public class y_2 {
    public final int recordingWidth;
    public final int recordingHeight;
    public final int frameRate;

    public y_2(int recordingWidth, int recordingHeight, int frameRate) {
        this.recordingWidth = recordingWidth;
        this.recordingHeight = recordingHeight;
        this.frameRate = frameRate;
    }
}
