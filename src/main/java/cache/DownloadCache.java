package cache;

import java.io.IOException;

/** The cache of downloaded media that downloaded playback reads. */
public final class DownloadCache implements c3.b_2 {
    private final c3.b_2 cache;

    public DownloadCache(c3.b_2 cache) {
        this.cache = cache;
    }

    @Override
    public byte[] read(String key) throws IOException {
        return cache.read(key);
    }
}
