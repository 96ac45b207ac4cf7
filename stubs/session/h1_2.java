// Stand-in for media3-session's MediaSessionStub under its minified name: `F0` sends a session result to
// the controller (sendSessionResult). The code reads its static `g` only for class initialisation.
package session;

import android.os.RemoteException;
import android.util.Log;

public class h1_2 {
    public static int g;

    public static void F0(f0_2 session, o5.u_2 controller, int sequence, s1_2 result) {
        try {
            controller.controllerCb.onSessionResult(sequence, result);
        } catch (RemoteException e) {
            Log.w("MediaSessionStub", "Failed to send result to controller " + controller, e);
        }
    }
}
