// Stand-in for media3's Cue under its minified name: its text, and `d` its bitmap; `a` gives its bundle
// without the bitmap, the text under the key `s`. `x` is the key of the bitmap's bytes.
// Built with all its values it also has `b`/`c` the text and multi-row alignments, `e` the line, `f`
// its type, `g` its anchor, `h` the position, `i` its anchor, `j` the size, `k` the bitmap height,
// `l` whether the window color `m` is set, `n` the text size type, `o` the text size, `p` the
// vertical type, `q` the shear and `r` the z-index; `a` then writes them all, and the text's custom
// spans (x2.d_2) under `t`. `t` to `L` are the keys, `w` that of the parcelled bitmap. Unset values
// are Integer.MIN_VALUE and -Float.MAX_VALUE.
package x2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spanned;
import java.util.ArrayList;

public class b_2 {
    public static final String s = "0";
    public static final String x = "14";
    public final CharSequence text;
    public final Bitmap d;

    /**
     * There is no check that exactly one of text and bitmap is given, which media3's Cue asserts.
     */
    public b_2(CharSequence text, Bitmap bitmap) {
        this.text = text;
        d = bitmap;
    }

    /**
     * Leaves a set bitmap out, where media3's Cue bundles it as well.
     */
    public Bundle a() {
        Bundle bundle = new Bundle();
        if (text != null) {
            bundle.putCharSequence(s, text);
            if (text instanceof Spanned) {
                ArrayList<Bundle> spans = d_2.bundleSpans((Spanned) text);
                if (!spans.isEmpty()) {
                    bundle.putParcelableArrayList(t, spans);
                }
            }
        }
        bundle.putSerializable(u, b);
        bundle.putSerializable(v, c);
        bundle.putFloat(y, e);
        bundle.putInt(z, f);
        bundle.putInt(A, g);
        bundle.putFloat(B, h);
        bundle.putInt(C, i);
        bundle.putInt(D, n);
        bundle.putFloat(E, o);
        bundle.putFloat(F, j);
        bundle.putFloat(G, k);
        bundle.putBoolean(I, l);
        bundle.putInt(H, m);
        bundle.putInt(J, p);
        bundle.putFloat(K, q);
        bundle.putInt(L, r);
        return bundle;
    }

    public static final String t = "1";
    public static final String u = "2";
    public static final String v = "3";
    public static final String w = "4";
    public static final String y = "5";
    public static final String z = "6";
    public static final String A = "7";
    public static final String B = "8";
    public static final String C = "9";
    public static final String D = "a";
    public static final String E = "b";
    public static final String F = "c";
    public static final String G = "d";
    public static final String H = "e";
    public static final String I = "f";
    public static final String J = "g";
    public static final String K = "h";
    public static final String L = "i";
    public Layout.Alignment b;
    public Layout.Alignment c;
    public float e = -3.4028235E38f;
    public int f = Integer.MIN_VALUE;
    public int g = Integer.MIN_VALUE;
    public float h = -3.4028235E38f;
    public int i = Integer.MIN_VALUE;
    public float j = -3.4028235E38f;
    public float k = -3.4028235E38f;
    public boolean l;
    public int m = -16777216;
    public int n = Integer.MIN_VALUE;
    public float o = -3.4028235E38f;
    public int p = Integer.MIN_VALUE;
    public float q;
    public int r;

    public b_2(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shearDegrees, int zIndex) {
        this(text, bitmap);
        b = textAlignment;
        c = multiRowAlignment;
        e = line;
        f = lineType;
        g = lineAnchor;
        h = position;
        i = positionAnchor;
        n = textSizeType;
        o = textSize;
        j = size;
        k = bitmapHeight;
        l = windowColorSet;
        m = windowColor;
        p = verticalType;
        q = shearDegrees;
        r = zIndex;
    }
}
