/*
 * Callback that takes an int event id and an untyped payload for each event.
 */
package messages;

/** Takes events by id, with a payload. */
public interface MessageTarget {

    void onEvent(int id, Object payload);
}
