// Stand-in for media3's DefaultMediaSourceFactory's delegate loader under its minified name: `d` the
// data source factory, `b` and `c` its loaded delegates.
package y3;

import java.util.HashMap;
import java.util.Map;

public class p_2 {
    public Object d;
    public final Map<Integer, Object> b = new HashMap<>();
    public final Map<Integer, Object> c = new HashMap<>();
}
