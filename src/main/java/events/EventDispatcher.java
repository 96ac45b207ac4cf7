/*
 * A single-method callback taking two ints and a payload.
 */
package events;

import payloads.EventPayload;

/** Receives an event code, an argument and the event's payload. */
public interface EventDispatcher {
    void dispatch(int event, int arg, EventPayload payload);
}
