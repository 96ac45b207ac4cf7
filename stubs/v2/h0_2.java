// Stand-in for media3's MediaItem.SubtitleConfiguration.Builder under its minified name: the URI, and
// `X` the MIME type, `n0` the language, `Y` the selection flags, `Z` the role flags, `o0` the label,
// `p0` the id.
package v2;

import android.net.Uri;

public class h0_2 {
    public final Uri uri;
    public String X;
    public String n0;
    public int Y;
    public int Z;
    public String o0;
    public String p0;

    public h0_2(Uri uri) {
        this.uri = uri;
    }
}
