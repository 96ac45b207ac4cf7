/*
 * Exposes the stub's controllersManager under a second name; both fields refer to the same t_2
 * object.
 */
package session;

/** The session's stub (a SessionStub) as its controller tasks see it: controllers is its controllersManager. */
public class SessionManager extends SessionStub {
    public final com.google.firebase.messaging.t_2 controllers = controllersManager;

    public SessionManager(SessionImpl session) {
        super(session);
    }
}
