/*
 * A checked exception that stores its code exactly as given, alongside the message and cause.
 */
package common;

/** An error of playback, with its error code. */
public class PlaybackError extends Exception {
    public final int errorCode;

    public PlaybackError(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
