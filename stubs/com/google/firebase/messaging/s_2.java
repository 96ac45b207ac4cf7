// Stand-in for Firebase Messaging's RequestDeduplicator under its minified name: `a` maps a request
// key to its task in flight.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class s_2 {
    public final Map<String, Object> a = new HashMap<>();
}
