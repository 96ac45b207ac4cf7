// Stand-in for media3's MediaItem under its minified name: `b` the URI to play, `f` the stream keys
// to play of it, `l` the metadata, mimeType its MIME type (null when unset); `g` the empty item; `a`
// reads an item from a bundle (fromBundle).
// An item of a session's queue also has its media id ("" when unset) and request metadata.
package v2;

import android.net.Uri;
import android.os.Bundle;
import java.util.Collections;
import java.util.List;

public class j0_2 {
    public static final j0_2 g = new w_2().a();
    public final Uri b;
    public final List f;
    public final m0_2 l;

    j0_2(Uri uri, List streamKeys, m0_2 metadata) {
        b = uri;
        f = streamKeys == null ? Collections.emptyList() : streamKeys;
        l = metadata;
    }

    public String mimeType;
    public String mediaId = "";
    public common.RequestInfo requestMetadata;

    public j0_2(String mediaId, Uri uri, m0_2 metadata, common.RequestInfo requestMetadata) {
        this(uri, null, metadata);
        this.mediaId = mediaId;
        this.requestMetadata = requestMetadata;
    }

    /** The item of a bundle: its URI is under "0" of the local configuration bundle "5", if any. */
    public static j0_2 a(Bundle bundle) {
        Bundle local = bundle.getBundle("5");
        String uri = local == null ? null : local.getString("0");
        w_2 builder = new w_2();
        builder.b = uri == null ? null : Uri.parse(uri);
        return builder.a();
    }
}
