// Stand-in for media3's Cue under its minified name: its text, and `d` its bitmap; `a` gives its bundle
// without the bitmap, the text under the key `s`. `x` is the key of the bitmap's bytes.
package x2;

import android.graphics.Bitmap;
import android.os.Bundle;

public class b_2 {
    public static final String s = "0";
    public static final String x = "14";
    public final CharSequence text;
    public final Bitmap d;

    public b_2(CharSequence text, Bitmap bitmap) {
        this.text = text;
        d = bitmap;
    }

    public Bundle a() {
        Bundle bundle = new Bundle();
        if (text != null) {
            bundle.putCharSequence(s, text);
        }
        return bundle;
    }
}
