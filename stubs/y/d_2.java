// Stand-in for Kotlin's mapOf(pair) under its minified name.
package y;

import java.util.Collections;
import java.util.Map;

public final class d_2 {

    public static Map g0(if_.e_2 pair) {
        return Collections.singletonMap(pair.X, pair.Y);
    }
}
