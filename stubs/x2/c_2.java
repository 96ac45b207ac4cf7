// Stand-in for media3's cue group (a player event value) under its minified name; no member is read.
// `c` orders cues by their z-index (app.bundle.ParcelMapper(12) gives a cue's `r`).
package x2;

import com.google.common.collect.Ordering;

public class c_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Ordering c = ((Ordering) Ordering.natural()).onResultOf(new app.bundle.ParcelMapper(12));
}
