// Stand-in for media3's MediaItem.Builder under its minified name: `b` the URI, `f` the stream keys,
// `l` the metadata, mimeType as setMimeType's; `a` builds.
package v2;

import android.net.Uri;
import java.util.List;

public class w_2 {
    public Uri b;
    public List f;
    public m0_2 l;
    public String mimeType;

    public w_2() {
    }

    public w_2(j0_2 item) {
        b = item.b;
        f = item.f;
        l = item.l;
        mimeType = item.mimeType;
    }

    public j0_2 a() {
        j0_2 item = new j0_2(b, f, l);
        item.mimeType = mimeType;
        return item;
    }
}
