package session;

import android.os.RemoteException;
import android.util.Log;

/**
 * The session's end of its controllers' connections. sendResult hands the result of the command
 * with the given sequence number back to the controller that sent it, over its connection; a
 * controller without a connection gets nothing, and a failed send is only logged.
 */
public class SessionStub {

    public static void sendResult(ControllerCallback session, ControllerInfo controller, int sequence,
            SessionResult result) {
        t_2 connection = controller.connection;
        if (connection == null) {
            return;
        }
        try {
            connection.onSessionResult(sequence, result);
        } catch (RemoteException e) {
            Log.w("MediaSessionStub", "Failed to send result to controller " + controller, e);
        }
    }
}
