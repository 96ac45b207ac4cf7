/*
 * Holds one event's transport name, payload bytes, time in milliseconds and metadata map in final
 * fields. The map is stored as passed, so HttpBackend copies it before adding entries.
 */
package transport;

import java.util.Map;

/** An event to send: its transport name, payload, time and metadata (the transport runtime's EventInternal). */
public class EventRecord {
    public final String transportName;
    public final byte[] payload;
    public final long eventMillis;
    public final Map<String, String> metadata;

    public EventRecord(String transportName, byte[] payload, long eventMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.metadata = metadata;
    }
}
