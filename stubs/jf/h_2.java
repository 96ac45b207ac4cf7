// Stand-in for Kotlin's collectionSizeOrDefault under its minified name: `C0` is the size of a
// collection, or 10 for another Iterable.
package jf;

import java.util.Collection;

public final class h_2 {

    public static int C0(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
