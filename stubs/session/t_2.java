// Stand-in for media3's MediaSession.ControllerCb under its minified name: a controller's
// connection, which receives the results of its commands.
package session;

import android.os.RemoteException;

public interface t_2 {

    void onSessionResult(int sequence, SessionResult result) throws RemoteException;
}
