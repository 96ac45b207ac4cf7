// Stand-in for Sentry's Baggage under its minified name: `d` sets a value while the baggage is
// mutable (`c`); `c(user)` is a user's segment.
package io.sentry;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public boolean c = true;
    private final Map<String, String> values = new HashMap<>();

    /**
     * The logger is dropped; Sentry's Baggage keeps it for logging.
     */
    public c_2(ILogger logger) {
    }

    public void d(String key, String value) {
        if (c) {
            values.put(key, value);
        }
    }

    public String get(String key) {
        return values.get(key);
    }

    public static String c(io.sentry.protocol.d0_2 user) {
        return user.data.get("segment");
    }
}
