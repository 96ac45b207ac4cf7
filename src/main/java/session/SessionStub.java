/*
 * Links controller commands to a SessionImpl. dispatchTask runs a task only while the session
 * exists and is not released, and sendResult answers a command by its sequence number. Pending and
 * connected controllers are held in separate containers, with the pending ones in a concurrent
 * set.
 */
package session;

import android.os.RemoteException;
import android.util.Log;

/**
 * The session's end of its controllers' connections. sendResult hands the result of the command
 * with the given sequence number back to the controller that sent it, over its line
 * (controllerCb); a controller without one gets nothing, and a failed send is only logged. Its
 * controllers are in controllersManager once connected, in pendingControllers while connecting. The
 * code reads instanceCount and initFlag only for class initialisation.
 */
public class SessionStub {
    public static int instanceCount;
    public static int initFlag;
    public final com.google.firebase.messaging.t_2 controllersManager = new com.google.firebase.messaging.t_2(new Object());
    /**
     * A concurrent key set, so controllers can be added and removed while connections are handled
     * on other threads.
     */
    public final java.util.Set<ControllerInfo> pendingControllers = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** The session whose tasks dispatchTask runs; none for a stub made on its own. */
    public final SessionImpl session;

    public SessionStub() {
        this(null);
    }

    public SessionStub(SessionImpl session) {
        this.session = session;
    }

    /**
     * Runs a controller's task on the session, unless the session is released. The stand-in player
     * offers every command, so the command is not checked further.
     */
    public void dispatchTask(int command, StubTask task, remote.RemoteCallback controller, boolean mediaButtonEvent) {
        // A task that arrives after release is dropped here without running, and nothing reports
        // that it was dropped.
        if (session == null || session.isReleased()) {
            return;
        }
        task.run(controller);
    }

    /** The player state as controllers are sent it: the stand-in state has no track groups to rename, so it is sent as it is. */
    public PlayerState filterPlayerState(PlayerState state) {
        return state;
    }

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
