// Stand-in for an R8-merged class under a Firebase Messaging minified name. Built with kind 18 it is the
// transport runtime's client-metrics builder (`addLogSource`, `build`); as a caption reader, `m0` holds
// its track outputs.
package com.google.firebase.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

public class t_2 {
    public final int kind;
    public Object m0;
    private final Map<String, Map<Integer, Long>> droppedEvents = new LinkedHashMap<>();

    public t_2(int kind) {
        this.kind = kind;
    }

    /** Adds a log source's dropped-event counts, by reason. */
    public t_2 addLogSource(String logSource, Map<Integer, Long> countsByReason) {
        droppedEvents.put(logSource, new LinkedHashMap<>(countsByReason));
        return this;
    }

    public c7.a_2 build() {
        return new c7.a_2(droppedEvents);
    }
}
