/*
 * Lookup by key with a default: a key stored with null cannot be told from a missing one, so both
 * give valueIfMissing.
 */
package capture;

/**
 * A capture config: retrieve gives the value stored under the key, or null when none is; with a
 * default, that default instead of null.
 */
public interface CaptureConfig {
    Object retrieve(Object key);

    default Object retrieve(Object key, Object valueIfMissing) {
        Object value = retrieve(key);
        return value == null ? valueIfMissing : value;
    }
}
