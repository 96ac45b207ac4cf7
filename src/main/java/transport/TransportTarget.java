/*
 * Passes the backend name and extras to z6.i_2 with the priority table's value, so a null table
 * fails at construction; builder() returns a fresh TransportBuilder on each call.
 */
package transport;

import priority.PriorityTable;

import session.TransportBuilder;

/** Where events go: a backend, a priority and extras (the transport runtime's TransportContext, z6.i_2). */
public class TransportTarget extends z6.i_2 {

    public TransportTarget(String backendName, PriorityTable priority, byte[] extras) {
        super(backendName, priority.value, extras);
    }

    public static TransportBuilder builder() {
        return new TransportBuilder();
    }
}
