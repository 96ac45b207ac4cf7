/*
 * Adds two operations to guard.CriticalSection: persist returns a long for each stored event, and
 * runCritical returns an untyped result.
 */
package persistence;

import transport.EventContext;
import transport.EventRecord;

/** The transport event store, which is also the guard of its own lock: persist stores an event, runCritical runs work in one transaction. */
public interface EventStore extends guard.CriticalSection {
    long persist(EventContext context, EventRecord event);

    Object runCritical(sync.CriticalSection work);
}
