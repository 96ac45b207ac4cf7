/*
 * HashMap-backed, so keys and values may be null, and get returns null for both a missing key and
 * a stored null.
 */
package collections;

import java.util.HashMap;

/** A map from Long keys to Long values. */
public final class LongMap {
    private final HashMap<Long, Long> values = new HashMap<>();

    /** Stores value under key and returns the value it replaced, or null. */
    public Long put(Long key, Long value) {
        return values.put(key, value);
    }

    public Long get(Long key) {
        return values.get(key);
    }
}
