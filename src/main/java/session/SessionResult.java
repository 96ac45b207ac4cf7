package session;

/** The outcome of a controller's command: 0 for success, a negative code for an error. */
public class SessionResult {
    public final int resultCode;

    public SessionResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
