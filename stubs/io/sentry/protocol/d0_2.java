// Stand-in for Sentry's User under its minified name: its other data (the "segment" among them).
package io.sentry.protocol;

import java.util.HashMap;
import java.util.Map;

public class d0_2 {
    public final Map<String, String> data = new HashMap<>();
}
