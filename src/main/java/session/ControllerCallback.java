package session;

/** The session as its stub answers for it: a command's result goes back to the controller through it. */
public interface ControllerCallback {
}
