package state;

/** A change of state reported to a callback. */
public interface StateUpdate {
}
