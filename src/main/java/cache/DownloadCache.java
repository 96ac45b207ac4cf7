/*
 * Wrapper over another Cache that forwards read to it; an IOException from the wrapped cache
 * reaches the caller unchanged.
 */
package cache;

import androidx.media3.datasource.cache.Cache;
import java.io.IOException;

/** The cache of downloaded media that downloaded playback reads. */
public final class DownloadCache implements Cache {
    private final Cache cache;

    public DownloadCache(Cache cache) {
        this.cache = cache;
    }

    @Override
    public byte[] read(String key) throws IOException {
        return cache.read(key);
    }
}
