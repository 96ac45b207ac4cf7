// Stand-in for a minified media3-session interface of merged task roles: as RemoteControllerTask, `f`
// runs the task on a controller's line; ControllerCb has two names (session.t_2 is an o5.t_2), so `f`
// has an overload for each; an implementation overrides one, and the other hands on to it. As
// SessionTask, `e` runs a controller's request on the session; a class that is also an e0_2 (the
// SessionTask under another name) may implement that one instead.
package session;

import android.os.RemoteException;

public interface g1_2 {

    default void f(t_2 controller, int sequence) throws RemoteException {
        f((o5.t_2) controller, sequence);
    }

    default void f(o5.t_2 controller, int sequence) throws RemoteException {
        if (!(controller instanceof t_2)) {
            throw new UnsupportedOperationException("No task for this controller line");
        }
        f((t_2) controller, sequence);
    }

    default Object e(f0_2 session, ControllerInfo controller, int sequence) {
        return ((e0_2) this).e(session, controller, sequence);
    }
}
