/*
 * Runs one kind of work as a CriticalSection. Kind 7 persists the event through the scheduler's
 * guard, cast to EventStore, then schedules work for the context with 1 and false. Any other kind
 * throws when executed, and the result is always null.
 */
package tasks;

import persistence.EventStore;
import scheduling.EventScheduler;
import transport.EventContext;
import transport.EventRecord;

/** Work run under the event store's lock; kind 7 stores an event and plans the upload of its context. */
public final class MultiTask implements sync.CriticalSection {
    private final EventScheduler scheduler;
    private final EventContext context;
    private final EventRecord event;
    private final int kind;

    public MultiTask(EventScheduler scheduler, EventContext context, EventRecord event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        if (kind != 7) {
            throw new IllegalArgumentException("No task of kind " + kind);
        }
        ((EventStore) scheduler.guard).persist(context, event);
        scheduler.workScheduler.schedule(context, 1, false);
        return null;
    }
}
