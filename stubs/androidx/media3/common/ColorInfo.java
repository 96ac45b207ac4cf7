// Stand-in for media3's ColorInfo: the color space, range and transfer, the HDR static info and the
// luma and chroma bit depths; the FIELD_ names are their keys in the bundle that toBundle writes.
package androidx.media3.common;

import android.os.Bundle;

public class ColorInfo {
    public static final String FIELD_COLOR_SPACE = "0";
    public static final String FIELD_COLOR_RANGE = "1";
    public static final String FIELD_COLOR_TRANSFER = "2";
    public static final String FIELD_HDR_STATIC_INFO = "3";
    public static final String FIELD_LUMA_BITDEPTH = "4";
    public static final String FIELD_CHROMA_BITDEPTH = "5";
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;
    public final int lumaBitdepth;
    public final int chromaBitdepth;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo, int lumaBitdepth,
            int chromaBitdepth) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
        this.lumaBitdepth = lumaBitdepth;
        this.chromaBitdepth = chromaBitdepth;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_COLOR_SPACE, colorSpace);
        bundle.putInt(FIELD_COLOR_RANGE, colorRange);
        bundle.putInt(FIELD_COLOR_TRANSFER, colorTransfer);
        bundle.putByteArray(FIELD_HDR_STATIC_INFO, hdrStaticInfo);
        bundle.putInt(FIELD_LUMA_BITDEPTH, lumaBitdepth);
        bundle.putInt(FIELD_CHROMA_BITDEPTH, chromaBitdepth);
        return bundle;
    }
}
