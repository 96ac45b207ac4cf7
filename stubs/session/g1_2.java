// Stand-in for media3-session's RemoteControllerTask under its minified name: `f` runs the task on a
// controller's line. ControllerCb has two names (session.t_2 is an o5.t_2), so `f` has an overload for
// each; an implementation overrides one, and the other hands on to it.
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
}
