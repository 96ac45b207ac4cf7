// Stand-in for the builder of media3's track selection parameters under its minified name: `D` the
// overrides by track group, `j` adds one.
package c4;

import java.util.HashMap;
import v2.j1_2;
import v2.k1_2;

public class h_2 {
    public final HashMap<j1_2, k1_2> D = new HashMap<>();

    h_2() {
    }

    public h_2(i_2 parameters) {
        D.putAll(parameters.D);
    }

    public h_2 j(k1_2 override) {
        D.put(override.a, override);
        return this;
    }
}
