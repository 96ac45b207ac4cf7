/*
 * Callback with a single method, reset, which receives the value that Dart replied with.
 */
package listeners;

/** Takes a value that comes back: Dart's reply to a message sent to it. */
public interface ValueListener {

    void reset(Object value);
}
