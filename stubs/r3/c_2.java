// Stand-in for media3's Download under its minified name: `a` the request, `b` the state (0 queued,
// 1 stopped, 2 downloading, 3 completed, 4 failed, 5 removing), `h` the live progress.
package r3;

import androidx.media3.exoplayer.offline.DownloadRequest;

public class c_2 {
    public final DownloadRequest a;
    public final int b;
    public final int stopReason;
    public final Progress h;

    /**
     * Lacks media3 Download's start and update times, content length and failure reason.
     */
    public c_2(DownloadRequest request, int state, int stopReason, Progress progress) {
        a = request;
        b = state;
        this.stopReason = stopReason;
        h = progress;
    }

    /** Stand-in for media3's DownloadProgress: `b` the percent downloaded. */
    public static final class Progress {
        public volatile float b;
    }
}
