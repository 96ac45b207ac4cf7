// Stand-in for the builder of media3's track selection parameters under its minified name: `D` the
// overrides by track group, `j` adds one, `k` sets the preferred text language, `b` builds.
package c4;

import java.util.HashMap;
import v2.j1_2;
import v2.k1_2;

public class h_2 {
    public final HashMap<j1_2, k1_2> D = new HashMap<>();
    String preferredTextLanguage;

    h_2() {
    }

    public h_2(i_2 parameters) {
        D.putAll(parameters.D);
        preferredTextLanguage = parameters.preferredTextLanguage;
    }

    /** Sets the preferred text language. */
    public h_2 k(String language) {
        preferredTextLanguage = language;
        return this;
    }

    public i_2 b() {
        return new i_2(this);
    }

    public h_2 j(k1_2 override) {
        D.put(override.a, override);
        return this;
    }
}
