// Stand-in for media3's Cache: resources by key (their URI).
package androidx.media3.datasource.cache;

import java.io.IOException;

public interface Cache {

    /** The cached bytes of a key, or null. */
    byte[] read(String key) throws IOException;
}
