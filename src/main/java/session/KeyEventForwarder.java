/*
 * pendingTask is volatile, so a task set on one thread is seen by the thread that handles it.
 */
package session;

/** Holds a media-button key event for its session until it is handled; pendingTask is the waiting task. */
public final class KeyEventForwarder {
    public final SessionImpl session;
    public volatile Object pendingTask;

    public KeyEventForwarder(SessionImpl session) {
        this.session = session;
    }
}
