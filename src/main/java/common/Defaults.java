/*
 * Keeps one shared, immutable empty list; the private constructor stops anyone creating an
 * instance.
 */
package common;

import java.util.Collections;
import java.util.List;

/** A player's track groups (media3's Tracks); EMPTY has none. */
public final class Defaults {
    public static final List EMPTY = Collections.emptyList();

    private Defaults() {}
}
