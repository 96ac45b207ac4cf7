// Stand-in for androidx's ViewCompat under its minified name: `a` its map of views to their property
// animators, which the code reads to start the class.
package t1;

import java.util.WeakHashMap;

public final class t0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
