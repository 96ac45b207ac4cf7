// Stand-in for androidx's FontRequestWorker.TypefaceResult under a readable name: the loaded
// `typeface`, or the `result` code that tells why there is none (0 when there is one).
package fonts;

import android.graphics.Typeface;

public final class FontResult {
    public final Typeface typeface;
    public final int result;

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public FontResult(int result) {
        this.typeface = null;
        this.result = result;
    }
}
