// Stand-in for media3's MediaItem.SubtitleConfiguration under its minified name: `a` the URI, `b` the
// MIME type, `c` the language, `d` the selection flags, `e` the role flags, `f` the label, `g` the
// id; `h` to `n` are their keys in a bundle.
package v2;

import android.net.Uri;

public class i0_2 {
    public static final String h = "0";
    public static final String i = "1";
    public static final String j = "2";
    public static final String k = "3";
    public static final String l = "4";
    public static final String m = "5";
    public static final String n = "6";
    public final Uri a;
    public final String b;
    public final String c;
    public final int d;
    public final int e;
    public final String f;
    public final String g;

    public i0_2(h0_2 builder) {
        a = builder.uri;
        b = builder.X;
        c = builder.n0;
        d = builder.Y;
        e = builder.Z;
        f = builder.o0;
        g = builder.p0;
    }
}
