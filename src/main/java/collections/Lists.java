/*
 * Static helpers only; singletonOf gives a fixed list, so add or set throws
 * UnsupportedOperationException.
 */
package collections;

import java.util.Collections;
import java.util.List;

/** Small list helpers. */
public final class Lists {

    private Lists() {}

    /** An immutable list of the one value, which may be null. */
    public static List<Object> singletonOf(Object value) {
        return Collections.singletonList(value);
    }
}
