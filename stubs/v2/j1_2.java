// Stand-in for media3's TrackGroup under its minified name: `a` the length, `c` the track type,
// `d` the formats, `b` the id; built from an id, the type is that of the formats' MIME types. `e` gives
// its bundle: the formats' bundles under `f`, the id under `g`.
package v2;

import android.os.Bundle;
import androidx.media3.common.Format;
import java.util.ArrayList;

public class j1_2 {
    public final int a;
    public final int c;
    public final Format[] d;

    public j1_2(int type, Format... formats) {
        a = formats.length;
        c = type;
        d = formats;
    }

    public static final String f = "0";
    public static final String g = "1";
    public String b = "";

    public j1_2(String id, Format[] formats) {
        this(trackType(formats), formats);
        b = id;
    }

    public Bundle e() {
        Bundle bundle = new Bundle();
        ArrayList<Bundle> formats = new ArrayList<>(d.length);
        for (Format format : d) {
            formats.add(format.toBundle());
        }
        bundle.putParcelableArrayList(f, formats);
        bundle.putString(g, b);
        return bundle;
    }

    /** 2 video, 1 audio, 3 text, 4 image, by the first format's sample MIME type; -1 when unknown. */
    private static int trackType(Format[] formats) {
        String mimeType = formats.length == 0 || formats[0].sampleMimeType == null ? "" : formats[0].sampleMimeType;
        // Among application/ types only application/x-subrip counts as text here, where media3's
        // MimeTypes.getTrackType also maps others, such as application/ttml+xml.
        return mimeType.startsWith("video/") ? 2 : mimeType.startsWith("audio/") ? 1
                : mimeType.startsWith("text/") || mimeType.startsWith("application/x-subrip") ? 3
                : mimeType.startsWith("image/") ? 4 : -1;
    }
}
