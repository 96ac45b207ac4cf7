// Stand-in for media3's CacheDataSource.Factory under its minified name: `X` the cache, `n0` the
// upstream factory (null: read the cache only), `Z` the write sink factory, `m0` read-only.
package c3;

import android.net.Uri;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.Cache;
import java.io.IOException;

public class f_2 implements DataSource.Factory {
    public Cache X;
    public DataSource.Factory n0;
    public Object Z;
    public boolean m0;

    @Override
    public byte[] read(Uri uri) throws IOException {
        byte[] cached = X.read(uri.toString());
        if (cached != null) {
            return cached;
        }
        if (n0 == null) {
            throw new IOException("Not in the cache: " + uri);
        }
        // Never caches upstream data; media3 writes it through the cache sink.
        return n0.read(uri);
    }
}
