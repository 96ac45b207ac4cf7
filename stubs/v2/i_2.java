// Stand-in for media3's ColorInfo under its minified name: `a` the color space, `b` the color range,
// `c` the color transfer, `d` the HDR static info, `e` the luma and `f` the chroma bit depth; `i` to
// `n` are their keys in the bundle that toBundle writes.
package v2;

import android.os.Bundle;

public class i_2 {
    public static final String i = "0";
    public static final String j = "1";
    public static final String k = "2";
    public static final String l = "3";
    public static final String m = "4";
    public static final String n = "5";
    public final int a;
    public final int b;
    public final int c;
    public final byte[] d;
    public final int e;
    public final int f;

    public i_2(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo, int lumaBitdepth,
            int chromaBitdepth) {
        a = colorSpace;
        b = colorRange;
        c = colorTransfer;
        d = hdrStaticInfo;
        e = lumaBitdepth;
        f = chromaBitdepth;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(i, a);
        bundle.putInt(j, b);
        bundle.putInt(k, c);
        bundle.putByteArray(l, d);
        bundle.putInt(m, e);
        bundle.putInt(n, f);
        return bundle;
    }
}
