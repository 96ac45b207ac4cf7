package capture;

/** A capture config: retrieve gives the value stored under the key, or null when none is. */
public interface CaptureConfig {
    Object retrieve(Object key);
}
