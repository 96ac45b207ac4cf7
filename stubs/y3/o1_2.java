// Stand-in for media3's TrackGroupArray under its minified name: `a` the length, `a(i)` a group,
// `b` the groups as a list; `d` the empty array, `e` the key of its groups in a bundle.
package y3;

import java.util.Arrays;
import java.util.List;
import v2.j1_2;

public class o1_2 {
    public final int a;
    private final j1_2[] groups;

    public o1_2(j1_2... groups) {
        a = groups.length;
        this.groups = groups;
        b = com.google.common.collect.ImmutableList.copyOf(Arrays.asList(groups));
    }

    public static final o1_2 d = new o1_2();
    public static final String e = "0";
    public final List<j1_2> b;

    public j1_2 a(int index) {
        return groups[index];
    }
}
