package display;

/** Marks a callback of the display pipeline; it declares no methods of its own. */
public interface DisplayCallback {
}
