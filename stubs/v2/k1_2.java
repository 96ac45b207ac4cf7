// Stand-in for media3's TrackSelectionOverride under its minified name: `a` the group, `b` the track.
package v2;

public class k1_2 {
    public final j1_2 a;
    public final int b;

    public k1_2(j1_2 group, int trackIndex) {
        a = group;
        b = trackIndex;
    }
}
