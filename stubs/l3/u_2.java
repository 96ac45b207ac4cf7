// Stand-in for media3's HlsSampleStreamWrapper under its minified name: `R0` its track groups, set once
// it is prepared; `l` checks that it is.
package l3;

import androidx.media3.exoplayer.source.TrackGroupArray;

public class u_2 {
    public TrackGroupArray R0;

    public void l() {
        if (R0 == null) {
            throw new IllegalStateException();
        }
    }
}
