// Stand-in for media3's MediaMetadata.Builder under its minified name: `a` title, `b` artist, `g`
// description, `m` artwork URI.
package v2;

import android.net.Uri;

public class l0_2 {
    public CharSequence a;
    public CharSequence b;
    public CharSequence g;
    public Uri m;
}
