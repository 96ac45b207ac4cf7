// Stand-in for media3's TrackGroupArray under its minified name: `a` the length, `a(i)` a group.
package y3;

import v2.j1_2;

public class o1_2 {
    public final int a;
    private final j1_2[] groups;

    public o1_2(j1_2... groups) {
        a = groups.length;
        this.groups = groups;
    }

    public j1_2 a(int index) {
        return groups[index];
    }
}
