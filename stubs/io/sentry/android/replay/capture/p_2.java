// Stand-in for Sentry's replay SessionCaptureStrategy under its minified name; `v` is a constant the
// code only reads.
package io.sentry.android.replay.capture;

public class p_2 extends f_2 {
    public static int v = 0;

    public p_2(io.sentry.protocol.t_2 replayId) {
        super(replayId);
    }
}
