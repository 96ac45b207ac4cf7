// Stand-in for media3's CueGroup (a player event value); no member is read. Z_INDEX_ORDER orders cues
// by their z-index (app.bundle.ParcelMapper(12) gives a cue's z-index).
package androidx.media3.common.text;

import com.google.common.collect.Ordering;

public class CueGroup {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Ordering Z_INDEX_ORDER = ((Ordering) Ordering.natural()).onResultOf(new app.bundle.ParcelMapper(12));
}
