// Stand-in for media3's DefaultTrackSelector under its minified name: it keeps its parameters
// (`c` sets them) and selects, per renderer, the overridden track of each group, else the first track
// of its first group.
package c4;

import java.util.ArrayList;
import java.util.List;
import v2.j1_2;
import v2.k1_2;
import y3.o1_2;

public class p_2 {
    private i_2 parameters = i_2.F0;

    public void c(i_2 parameters) {
        this.parameters = parameters;
    }

    public List<k1_2> select(o1_2 groups) {
        List<k1_2> selections = new ArrayList<>();
        for (int i = 0; i < groups.a; i++) {
            k1_2 override = parameters.D.get(groups.a(i));
            if (override != null) {
                selections.add(override);
            }
        }
        if (selections.isEmpty() && groups.a > 0) {
            j1_2 first = groups.a(0);
            selections.add(new k1_2(first, 0));
        }
        return selections;
    }
}
