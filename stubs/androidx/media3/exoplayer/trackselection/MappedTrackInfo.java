// Stand-in for media3's MappingTrackSelector.MappedTrackInfo: `a` the renderer count, `b` each
// renderer's track type, `c` each renderer's track groups.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.exoplayer.source.TrackGroupArray;

public class MappedTrackInfo {
    public final int a;
    public final int[] b;
    public final TrackGroupArray[] c;

    public MappedTrackInfo(int[] rendererTypes, TrackGroupArray[] rendererGroups) {
        a = rendererTypes.length;
        b = rendererTypes;
        c = rendererGroups;
    }
}
