// Stand-in for Kotlin's mapOf(vararg pairs) under its minified name.
package jf;

import java.util.LinkedHashMap;
import java.util.Map;

public final class q_2 {

    public static Map J0(if_.e_2... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (if_.e_2 pair : pairs) {
            map.put(pair.X, pair.Y);
        }
        return map;
    }
}
