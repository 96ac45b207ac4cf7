// Stand-in for media3's track selection parameters under its minified name: `D` the overrides by
// track group, the preferred text language, `F0` the defaults, `a` a builder from these.
package c4;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import v2.j1_2;
import v2.k1_2;

public class i_2 {
    public static final i_2 F0 = new i_2(new h_2());
    public final Overrides D;
    public final String preferredTextLanguage;

    public i_2(h_2 builder) {
        D = new Overrides(builder.D);
        preferredTextLanguage = builder.preferredTextLanguage;
    }

    public h_2 a() {
        return new h_2(this);
    }

    /** The overrides, keyed by track group; `h_4` gives their values. */
    public static final class Overrides extends LinkedHashMap<j1_2, k1_2> {
        Overrides(Map<j1_2, k1_2> overrides) {
            super(overrides);
        }

        public Values h_4() {
            return new Values(values());
        }
    }

    /** A view of the overrides; `n_3` iterates it. */
    public static final class Values {
        private final Iterable<k1_2> values;

        Values(Iterable<k1_2> values) {
            this.values = values;
        }

        public Iterator<k1_2> n_3() {
            return values.iterator();
        }
    }
}
