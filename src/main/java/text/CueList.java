/*
 * EMPTY is an immutable empty list, and the class cannot be instantiated.
 */
package text;

import java.util.Collections;
import java.util.List;

/** The cues shown at a time (media3's CueGroup); EMPTY has none. */
public final class CueList {
    public static final List EMPTY = Collections.emptyList();

    private CueList() {}
}
