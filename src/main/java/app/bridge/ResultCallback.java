package app.bridge;

/** Marks a camera callback; it declares no methods of its own. */
public interface ResultCallback {
}
