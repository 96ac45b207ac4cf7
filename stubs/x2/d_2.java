// Stand-in for media3's CustomSpanBundler under its minified name: the keys of a custom span's bundle
// (`a` start, `b` end, `c` flags, `d` type: 1 ruby, 2 text emphasis, 3 horizontal text in vertical
// context, 4 voice; `e` the span's own data), and bundleSpans, which bundles those spans of a text.
package x2;

import android.os.Bundle;
import android.text.Spanned;
import java.util.ArrayList;

public final class d_2 {
    public static final String a = "0";
    public static final String b = "1";
    public static final String c = "2";
    public static final String d = "3";
    public static final String e = "4";

    private d_2() {
    }

    public static ArrayList<Bundle> bundleSpans(Spanned text) {
        ArrayList<Bundle> bundles = new ArrayList<>();
        // One pass over all spans, so the bundles come in the text's span order, where media3
        // gathers each span class in turn, ruby spans first.
        for (Object span : text.getSpans(0, text.length(), Object.class)) {
            int type;
            Bundle data = new Bundle();
            if (span instanceof g_2) {
                type = 1;
                data.putString(g_2.c, ((g_2) span).a);
                data.putInt(g_2.d, ((g_2) span).b);
            } else if (span instanceof h_2) {
                type = 2;
                data.putInt(h_2.d, ((h_2) span).a);
                data.putInt(h_2.e, ((h_2) span).b);
                data.putInt(h_2.f, ((h_2) span).c);
            } else if (span instanceof e_2) {
                type = 3;
                data = null;
            } else if (span instanceof i_2) {
                type = 4;
                data.putString(i_2.b, ((i_2) span).a);
            } else {
                continue;
            }
            Bundle bundle = new Bundle();
            bundle.putInt(a, text.getSpanStart(span));
            bundle.putInt(b, text.getSpanEnd(span));
            bundle.putInt(c, text.getSpanFlags(span));
            bundle.putInt(d, type);
            if (data != null) {
                bundle.putBundle(e, data);
            }
            bundles.add(bundle);
        }
        return bundles;
    }
}
