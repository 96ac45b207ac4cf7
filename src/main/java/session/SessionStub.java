package session;

import android.os.RemoteException;
import android.util.Log;

/**
 * The session's end of its controllers' connections. sendResult hands the result of the command
 * with the given sequence number back to the controller that sent it, over its line
 * (controllerCb); a controller without one gets nothing, and a failed send is only logged. The code
 * reads instanceCount only for class initialisation.
 */
public class SessionStub {
    public static int instanceCount;

    public static void sendResult(ControllerCallback session, o5.u_2 controller, int sequence,
            SessionResult result) {
        if (controller.controllerCb == null) {
            return;
        }
        try {
            controller.controllerCb.onSessionResult(sequence, result);
        } catch (RemoteException e) {
            Log.w("MediaSessionStub", "Failed to send result to controller " + controller, e);
        }
    }
}
