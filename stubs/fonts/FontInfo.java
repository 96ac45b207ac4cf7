// Stand-in for androidx's FontsContractCompat.FontInfo under a readable name: one font file of a
// family as the provider gives it (`uri`, index in a collection, weight, italic) and its
// `resultCode` (0 found, 1 not found, 2 unavailable, 3 malformed query).
package fonts;

import android.net.Uri;

public final class FontInfo {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
