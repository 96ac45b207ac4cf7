// Stand-in for media3's MediaItem under its minified name: `b` the URI to play, `g` the empty item.
package v2;

import android.net.Uri;

public class j0_2 {
    public static final j0_2 g = new w_2().a();
    public final Uri b;

    j0_2(Uri uri) {
        b = uri;
    }
}
