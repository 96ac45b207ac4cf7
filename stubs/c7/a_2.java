// Stand-in for the transport runtime's ClientMetrics under its minified name: the dropped-event counts
// by log source and reason. It is the project's reporting.ClientEvent.
package c7;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 extends reporting.ClientEvent {
    public final Map<String, Map<Integer, Long>> droppedEvents;

    public a_2(Map<String, Map<Integer, Long>> droppedEvents) {
        this.droppedEvents = Collections.unmodifiableMap(new LinkedHashMap<>(droppedEvents));
    }
}
