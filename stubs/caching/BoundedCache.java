// Stand-in for androidx's LruCache under a readable name; hands on to the framework's LruCache: at
// most the given number of entries, the least recently used one leaving first.
package caching;

import android.util.LruCache;

public class BoundedCache extends LruCache<Object, Object> {

    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
