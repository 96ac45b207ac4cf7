// Stand-in for a minified class of merged roles; built with kind 20 it is media3's
// MediaItem.RequestMetadata.Builder: `Y` the media URI.
package android.support.v4.media.session;

import android.net.Uri;

public class u_2 {
    public final int kind;
    public Uri Y;

    public u_2(int kind) {
        this.kind = kind;
    }
}
