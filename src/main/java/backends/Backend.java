/*
 * One hook per backend, given an event and returning the event to send.
 */
package backends;

import transport.EventRecord;

/** A transport backend: decorate adds what the backend sends with each event. */
public interface Backend {
    EventRecord decorate(EventRecord event);
}
