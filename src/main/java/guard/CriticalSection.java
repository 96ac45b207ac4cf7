package guard;

/** A guard that runs work under its lock (the transport runtime's SynchronizationGuard); persistence.EventStore is one. */
public interface CriticalSection {
}
