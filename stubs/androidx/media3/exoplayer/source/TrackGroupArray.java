// Stand-in for media3's TrackGroupArray: the length, a group, the groups as a list; the empty
// array, the key of its groups in a bundle.
package androidx.media3.exoplayer.source;

import java.util.Arrays;
import java.util.List;
import v2.j1_2;

public class TrackGroupArray {
    public final int length;
    private final j1_2[] groups;

    public TrackGroupArray(j1_2... groups) {
        length = groups.length;
        // Duplicate groups pass silently, while media3's constructor logs them.
        this.groups = groups;
        trackGroups = com.google.common.collect.ImmutableList.copyOf(Arrays.asList(groups));
    }

    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public static final String FIELD_TRACK_GROUPS = "0";
    public final List<j1_2> trackGroups;

    public j1_2 get(int index) {
        return groups[index];
    }
}
