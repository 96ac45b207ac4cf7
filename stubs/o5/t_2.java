// Stand-in for media3-session's ControllerCb (the session's line to one controller) under its minified
// name: `y` and `w` are calls to the controller, `onSessionResult` sends a result. Each does nothing
// unless the controller's end overrides it.
package o5;

import android.os.RemoteException;

public interface t_2 {

    default void y(int sequence, v2.v0_2 value) throws RemoteException {
    }

    default void w() throws RemoteException {
    }

    default void onSessionResult(int sequence, session.SessionResult result) throws RemoteException {
    }
}
