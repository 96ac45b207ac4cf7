/*
 * Carries a result code and a bundle. The one-argument constructor fills in Bundle.EMPTY, so
 * extras is never null when it is used.
 */
package session;

/** The outcome of a controller's command: 0 for success, a negative code for an error; extras go with it. */
public class SessionResult {
    public final int resultCode;
    public final android.os.Bundle extras;

    public SessionResult(int resultCode) {
        this(resultCode, android.os.Bundle.EMPTY);
    }

    public SessionResult(int resultCode, android.os.Bundle extras) {
        this.resultCode = resultCode;
        this.extras = extras;
    }
}
