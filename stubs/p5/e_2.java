// Stand-in for the Cast framework's MediaQueueItem.Builder under its minified name: `Y` is the item
// being built, `i` checks it and builds it.
package p5;

import com.google.android.gms.cast.MediaInfo;
import p7.p_2;

public final class e_2 {
    public final Object Y;

    public e_2(MediaInfo mediaInfo) {
        Y = new p_2(mediaInfo);
    }

    public p_2 i() {
        ((p_2) Y).validate();
        return (p_2) Y;
    }
}
