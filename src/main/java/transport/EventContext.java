/*
 * Adds nothing to TransportTarget: the constructor passes backend name, priority table and extras
 * straight up, where the table is reduced to its value.
 */
package transport;

import priority.PriorityTable;

/** Where an event goes: its backend, priority and extras (the transport runtime's TransportContext). */
public class EventContext extends TransportTarget {

    public EventContext(String backendName, PriorityTable priority, byte[] extras) {
        super(backendName, priority, extras);
    }
}
