// Stand-in for Sentry's replay BufferCaptureStrategy under its minified name; `x` is a constant the
// code only reads.
package io.sentry.android.replay.capture;

public class i_2 extends f_2 {
    public static int x = 0;

    public i_2(io.sentry.protocol.t_2 replayId) {
        super(replayId);
    }
}
