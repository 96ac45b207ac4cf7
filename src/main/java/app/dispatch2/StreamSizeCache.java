/*
 * Wraps a StreamConfigurationMap and memoizes filtered output sizes per format. Arrays are cloned
 * on the way out, so callers cannot alter what is cached.
 */
package app.dispatch2;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.HashMap;

public final class StreamSizeCache {

    public final StreamMapWrapper mapCompat;
    public final android.support.v4.media.session.u_2 sizeFilter;
    public final HashMap sizeCache = new HashMap();
    public final HashMap extraCache = new HashMap();


    public StreamSizeCache(StreamConfigurationMap map, android.support.v4.media.session.u_2 filter) {
        mapCompat = new StreamMapWrapper(map);
        sizeFilter = filter;
    }

    public final Size[] getOutputSizes(int format) {
        // A stored null also counts as a hit and returns null without querying the map again.
        if (sizeCache.containsKey(format)) {
            return sizeCache.get(format) == null ? null : ((Size[]) sizeCache.get(format)).clone();
        } else {
            Size[] sizes = mapCompat.getOutputSizes(format);
            // Null or empty results are logged and returned uncached, so each later call for that
            // format queries the map and logs again.
            if (sizes != null && sizes.length != 0) {
                sizes = sizeFilter.l(sizes, format);
                // The filtered array is what gets cached; the caller receives a copy of it.
                sizeCache.put(format, sizes);
                return sizes.clone();
            } else {
                pg.a_2.s("StreamConfigurationMapCompat",
                        "Retrieved output sizes array is null or empty for format " + format);
                return sizes;
            }
        }
    }
}
