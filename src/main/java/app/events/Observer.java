package app.events;

/** Marks a type that observes events; it declares no methods of its own. */
public interface Observer {
}
