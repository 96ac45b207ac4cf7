// Stand-in for androidx's FontsContractCompat.FontFamilyResult under a readable name: `statusCode`
// (0 ok, 1 wrong certificates) and `fonts`, the family's FontInfo[] when it is 0.
package fontprovider;

import fonts.FontInfo;

public final class FontFetchResult {
    public final int statusCode;
    public final FontInfo[] fonts;

    public FontFetchResult(int statusCode, FontInfo[] fonts) {
        this.statusCode = statusCode;
        this.fonts = fonts;
    }
}
