package app.events;

/** Marks a type that listens for events; it declares no methods of its own. */
public interface Listener {
}
