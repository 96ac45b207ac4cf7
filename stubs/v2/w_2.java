// Stand-in for media3's MediaItem.Builder under its minified name: `b` the URI, `a` builds.
package v2;

import android.net.Uri;

public class w_2 {
    public Uri b;

    public j0_2 a() {
        return new j0_2(b);
    }
}
