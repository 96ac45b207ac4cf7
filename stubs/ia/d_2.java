// Stand-in for Firebase encoders' JSON data encoder builder under its minified name
package ia;

import java.util.HashMap;
import java.util.Map;

public class d_2 implements ha.a_2 {
    private final Map<Class<?>, Object> encoders = new HashMap<>();

    /** Registers the encoder for the class, replacing any earlier one (registerEncoder). */
    public d_2 a(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
