/*
 * Implementers that keep the default make send a no-op; overrides may throw RemoteException from a
 * cross-process call.
 */
package session;

/**
 * The session as its stub answers for it: a command's result goes back to the controller through it;
 * send runs a task for a controller, and does nothing unless overridden.
 */
public interface ControllerCallback {
    default void send(ControllerInfo controller) throws android.os.RemoteException {
    }
}
