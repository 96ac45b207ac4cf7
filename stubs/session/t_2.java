// Stand-in for media3-session's ControllerCb under another minified name; it is o5.t_2, and `k` is one
// more call to the controller. It is the project's remote.RemoteCallback.
package session;

import android.os.RemoteException;

public interface t_2 extends o5.t_2, remote.RemoteCallback {

    default void k(int sequence) throws RemoteException {
    }
}
