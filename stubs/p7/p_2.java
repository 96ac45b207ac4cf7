// Stand-in for the Cast framework's MediaQueueItem under its minified name: `Z` autoplay, `o0` the
// preload time in seconds, `s0` its writer; the receiver gives it its item id when it is loaded.
package p7;

import com.google.android.gms.cast.MediaInfo;

public class p_2 {
    public final MediaInfo mediaInfo;
    public int itemId;
    public boolean Z = true;
    public double o0;
    public final b6.a0_2 s0 = new b6.a0_2(this);

    public p_2(MediaInfo mediaInfo) {
        if (mediaInfo == null) {
            throw new IllegalArgumentException("media cannot be null.");
        }
        this.mediaInfo = mediaInfo;
    }

    /** What build() checks. */
    public void validate() {
        if (Double.isNaN(o0) || o0 < 0) {
            throw new IllegalArgumentException("preloadTime cannot be negative or NaN.");
        }
    }
}
