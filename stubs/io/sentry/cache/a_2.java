// Stand-in for Sentry's CacheUtils under its minified name: `b` gives the named directory under the
// cache directory, made if missing, or null when no cache directory is set (ensureCacheDir).
package io.sentry.cache;

import java.io.File;

public final class a_2 {

    public static File b(io.sentry.SentryOptions options, String name) {
        String cacheDir = options.getCacheDirPath();
        if (cacheDir == null) {
            return null;
        }
        File dir = new File(cacheDir, name);
        dir.mkdirs();
        return dir;
    }
}
