/*
 * A read-only view over the given map, not a copy, so changes the caller makes to it later still
 * show; EMPTY is shared.
 */
package capture;

import java.util.Collections;
import java.util.Map;

/** The tags attached to a capture request, read back with its result. */
public final class FrameTags {
    public static final FrameTags EMPTY = new FrameTags(Collections.emptyMap());

    public final Map<String, Object> tags;

    public FrameTags(Map<String, Object> tags) {
        this.tags = Collections.unmodifiableMap(tags);
    }
}
