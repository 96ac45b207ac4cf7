// Stand-in for media3's HlsSampleStreamWrapper: its track groups, set once it is prepared; `l`
// checks that it is.
package androidx.media3.exoplayer.hls;

import androidx.media3.exoplayer.source.TrackGroupArray;

public class HlsSampleStreamWrapper {
    public TrackGroupArray trackGroups;

    public void l() {
        if (trackGroups == null) {
            throw new IllegalStateException();
        }
    }
}
