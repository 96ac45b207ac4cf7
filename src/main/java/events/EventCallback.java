package events;

/** Marks a callback of camera events; it declares no methods of its own. */
public interface EventCallback {
}
