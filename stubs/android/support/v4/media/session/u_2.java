// Stand-in for a minified class of merged roles; built with kind 20 it is media3's
// MediaItem.RequestMetadata.Builder: `Y` the media URI. As CameraX's OutputSizesCorrector, `l` leaves
// out of a format's output sizes those that this device's quirks exclude (`excludedSizes`).
package android.support.v4.media.session;

import android.net.Uri;
import android.util.Size;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class u_2 {
    public final int kind;
    public Uri Y;
    public final Map<Integer, Set<Size>> excludedSizes = new HashMap<>();

    public u_2(int kind) {
        this.kind = kind;
    }

    public Size[] l(Size[] sizes, int format) {
        Set<Size> excluded = excludedSizes.get(format);
        if (excluded == null) {
            return sizes;
        }
        List<Size> kept = new ArrayList<>();
        for (Size size : sizes) {
            if (!excluded.contains(size)) {
                kept.add(size);
            }
        }
        return kept.toArray(new Size[0]);
    }
}
