/*
 * Holds what scheduling needs: the backends by name, the planner for later upload work, and the
 * store in its role as a CriticalSection.
 */
package scheduling;

import java.util.Map;
import java.util.logging.Logger;

import backends.Backend;
import guard.CriticalSection;
import persistence.EventStore;
import upload.WorkPlanner;

/** Schedules events for upload (the transport runtime's DefaultScheduler): by backend name, through the store and the work planner. */
public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("DefaultScheduler");
    public final Map<String, Backend> backendRegistry;
    public final WorkPlanner workScheduler;
    public final CriticalSection guard;

    public EventScheduler(Map<String, Backend> backendRegistry, WorkPlanner workScheduler, EventStore store) {
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        // The store is kept only as the guard, so EventStore must be a CriticalSection for this
        // assignment to compile.
        this.guard = store;
    }
}
