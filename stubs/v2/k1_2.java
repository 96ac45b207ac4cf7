// Stand-in for media3's TrackSelectionOverride under its minified name: `a` the group, `b` the
// indices of its selected tracks; `c` and `d` are their keys in a bundle.
package v2;

import java.util.List;

public class k1_2 {
    public final j1_2 a;
    public final List<Integer> b;
    public static final String c = "0";
    public static final String d = "1";

    public k1_2(j1_2 group, int trackIndex) {
        this(group, List.of(trackIndex));
    }

    public k1_2(j1_2 group, List<Integer> trackIndices) {
        a = group;
        // Indices outside the group are kept, where media3 throws IndexOutOfBoundsException.
        b = com.google.common.collect.ImmutableList.copyOf(trackIndices);
    }
}
