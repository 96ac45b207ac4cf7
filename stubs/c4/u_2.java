// Stand-in for media3's MappedTrackInfo under its minified name: `a` the renderer count, `b` each
// renderer's track type, `c` each renderer's track groups.
package c4;

import y3.o1_2;

public class u_2 {
    public final int a;
    public final int[] b;
    public final o1_2[] c;

    public u_2(int[] rendererTypes, o1_2[] rendererGroups) {
        a = rendererTypes.length;
        b = rendererTypes;
        c = rendererGroups;
    }
}
