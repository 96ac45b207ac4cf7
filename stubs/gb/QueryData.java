// Stand-in for Mux's query data: values by their short keys; `z` puts one.
package gb;

import java.util.HashMap;
import java.util.Map;

public class QueryData {
    final Map<String, String> values = new HashMap<>();

    public void z(String value, String key) {
        values.put(key, value);
    }
}
